package app.web;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingActivity;
import app.callback.ValueListener;
import app.event.PostedEvent;
import app.web.sections.TitleSection;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

public abstract class BaseLoadingActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB>
    implements ValueListener<Integer>, e.g.a.a {
  public final e.g.a.b stateManager;

  public BaseLoadingActivity(final int contentId, final int flags) {
    super();
    stateManager = new e.g.a.b();
    viewStateLazy = LazyKt.lazy(new ViewStateFactory(this));
  }

  @Override
  public void onProgress(Integer progress) {
    // stateManager.a stays null when i() returns false, so each state switch checks it first.
    e.g.a.i stateView = stateManager.a;
    if (stateView != null) {
      stateView.h(e.g.a.k.LOADING, null);
    }
  }

  public void showContent() {
    e.g.a.i stateView = stateManager.a;
    if (stateView != null) {
      stateView.h(e.g.a.k.CONTENT, null);
    }
  }

  public void showError(final String errorMsg) {
    e.g.a.i stateView = stateManager.a;
    if (stateView != null) {
      stateView.h(e.g.a.k.ERROR, null);
    }
    stateManager.a(e.g.a.k.ERROR, new ErrorMessageUpdater(errorMsg));
  }

  public final Lazy viewStateLazy;

  /** Override to give the view that the state layer wraps; null wraps the binding root. */
  @Override
  public View e() {
    return null;
  }

  /** @return whether this page is wrapped by the state layer */
  @Override
  public boolean i() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Cleared before super.onCreate; initView and initData are called explicitly further down.
    autoInitEnabled = false;
    super.onCreate(savedInstanceState);
    View contentLayout = getBinding().getRoot();
    RetryListener retryListener = new RetryListener(this);

    if (i()) {
      if (e() == null) {
        (stateManager.a = new e.g.a.i(contentLayout, retryListener)).c();
      } else {
        View progressView = e();
        // e() is called twice; an override must return the same non-null view on both calls.
        Objects.requireNonNull(progressView);
        stateManager.a = new e.g.a.i(progressView, retryListener);
      }
    }
    final e.g.a.h_2[] baseSections = {(TitleSection) viewStateLazy.getValue()};
    e.g.a.i stateView = stateManager.a;
    // Without a state view the title section is not registered.
    if (stateView != null) {
      stateView.g(new e.g.a.f_2(stateView, baseSections));
    }
    // These run after the state layer exists, so they may switch states.
    initView();
    initData();
    LoginStateObserver observer = new LoginStateObserver(this);
    String[] keys = {"default"};
    for (String key : keys) {
      // Bound to this activity as lifecycle owner, so the observation ends with it.
      LiveEventBus.get(key, PostedEvent.class).observe(this, observer);
    }
  }

  /**
   * Reads the lazy title section, so calling this creates it if not built yet.
   */
  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    ((TitleSection) viewStateLazy.getValue()).binding.toolbar.setTitle(title);
  }

  /** Called for every event posted under the "default" key. */
  public void onEvent(PostedEvent event) {
  }
}
