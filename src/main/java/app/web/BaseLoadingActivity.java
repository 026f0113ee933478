package app.web;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingActivity;
import app.callback.LoadingStateHost;
import app.event.PostedEvent;
import app.web.sections.SectionPool;
import app.web.sections.TitleSection;

import com.dylanc.loadingstateview.Decorative;
import com.dylanc.loadingstateview.LoadingStateDelegate;
import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

public abstract class BaseLoadingActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB>
    implements LoadingStateHost, Decorative {
  public final LoadingStateDelegate stateManager;

  static {
    // Every state layer made from here on gets the sections of SectionPool.
    LoadingStateView.setViewDelegatePool(SectionPool.INSTANCE);
  }

  public BaseLoadingActivity() {
    this(0, 1);
  }

  public BaseLoadingActivity(final int contentId, final int flags) {
    super();
    stateManager = new LoadingStateDelegate();
    viewStateLazy = LazyKt.lazy(new ViewStateFactory(this));
  }

  /** LoadingStateHost's onStart, public as the interface has it (Activity's own is protected). */
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void showLoadingState(Integer progress) {
    // stateManager.loadingStateView stays null when isDecorated() returns false, so each state switch checks it first.
    LoadingStateView stateView = stateManager.loadingStateView;
    if (stateView != null) {
      stateView.showView(ViewType.LOADING, null);
    }
  }

  public void showContent() {
    LoadingStateView stateView = stateManager.loadingStateView;
    if (stateView != null) {
      stateView.showView(ViewType.CONTENT, null);
    }
  }

  public void showError(final String errorMsg) {
    LoadingStateView stateView = stateManager.loadingStateView;
    if (stateView != null) {
      stateView.showView(ViewType.ERROR, null);
    }
    stateManager.updateView(ViewType.ERROR, new ErrorMessageUpdater(errorMsg));
  }

  public final Lazy viewStateLazy;

  /** Override to give the view that the state layer wraps; null wraps the binding root. */
  @Override
  public View getContentView() {
    return null;
  }

  /** @return whether this page is wrapped by the state layer */
  @Override
  public boolean isDecorated() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Cleared before super.onCreate; initView and initData are called explicitly further down.
    autoInitEnabled = false;
    super.onCreate(savedInstanceState);
    View contentLayout = getBinding().getRoot();
    RetryListener retryListener = new RetryListener(this);

    if (isDecorated()) {
      if (getContentView() == null) {
        (stateManager.loadingStateView = new LoadingStateView(contentLayout, retryListener)).getDecorView();
      } else {
        View progressView = getContentView();
        // getContentView() is called twice; an override must return the same non-null view on both calls.
        Objects.requireNonNull(progressView);
        stateManager.loadingStateView = new LoadingStateView(progressView, retryListener);
      }
    }
    final LoadingStateView.ViewDelegate[] baseSections = {(TitleSection) viewStateLazy.getValue()};
    LoadingStateView stateView = stateManager.loadingStateView;
    // Without a state view the title section is not registered.
    if (stateView != null) {
      stateView.setHeaders(baseSections);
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
    onEventBus(event);
  }

  /** The pages' hook for the events of onEvent. */
  public void onEventBus(PostedEvent event) {
  }
}
