package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.callback.ValueListener;
import app.event.PostedEvent;
import app.event.StartupTimer;
import app.layout.async.ViewBindingInflater;
import app.web.sections.LoadingSection;

import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class BaseLoadingFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements ValueListener<Integer>, e.g.a.a {
  public static final int DEFAULT_STATE = 0;
  public e.g.a.i stateStateView;
  public View rootView;
  public final int stateLayoutId;
  public final e.g.a.b stateManager;

  /**
   * layoutId names the child of the binding root that the state layer wraps.
   */
  public BaseLoadingFragment(final int layoutId) {
    super(0, 1);
    stateLayoutId = layoutId;
    stateManager = new e.g.a.b();
  }

  /** When bit 1 of flags is set, no state layout id is used. */
  public BaseLoadingFragment(final int layoutId, final int flags) {
    super(0, 1);
    // For example flags 1 or 3 give 0, while flags 0 or 2 keep layoutId.
    stateLayoutId = (flags & 1) != 0 ? 0 : layoutId;
    stateManager = new e.g.a.b();
  }

  public BaseLoadingFragment() {
    // Flags 1 forces stateLayoutId to 0, so the whole binding root is wrapped.
    this(0, 1);
  }

  @Override
  public void onProgress(Integer progress) {
    // Any failure, such as a null state view before onCreateView or a non-LoadingSection, is only
    // printed.
    try {
      getStateView().h(e.g.a.k.LOADING, null);
      e.g.a.h_2 section = getStateView().e(e.g.a.k.LOADING);
      if (section != null) {
        LoadingSection it = (LoadingSection) section;
        // A non-zero progress is used as the top margin of the loading view.
        if (progress == null || progress != 0) {
          View loadingView = it.loadingView;
          ViewGroup.LayoutParams lp = loadingView.getLayoutParams();
          ViewGroup.MarginLayoutParams marginLp = null;
          // Layouts without margin params keep their position unchanged.
          if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLp = (ViewGroup.MarginLayoutParams) lp;
          }
          if (marginLp != null) {
            // Zero skips this block entirely; null reapplies the params but keeps the current top
            // margin.
            marginLp.setMargins(marginLp.leftMargin, progress == null ? marginLp.topMargin : progress,
                marginLp.rightMargin, marginLp.bottomMargin);
            loadingView.setLayoutParams(marginLp);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View e() {
    return null;
  }

  @Override
  public boolean i() {
    return true;
  }

  /**
   * Null until onCreateView has run.
   */
  public final e.g.a.i getStateView() {
    return stateStateView;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflation happens once per fragment instance; later calls return the same rootView.
    if (div == null && rootView == null) {
      long startTime = System.currentTimeMillis();
      div = ViewBindingInflater.inflate(this, inflater, container, false);
      long time = System.currentTimeMillis() - startTime;
      String extraTag = getClass().getSimpleName();
      StartupTimer.logStartup(StartupTimer.getCallerTag(extraTag, 4), time);
      if (stateLayoutId != 0) {
        // With a state layout id only that child is wrapped and the binding root is returned as
        // is.
        View stateView = div.getRoot().findViewById(stateLayoutId);
        stateStateView = new e.g.a.i(stateView, null);
        rootView = div.getRoot();
      } else {
        View root = div.getRoot();
        stateStateView = new e.g.a.i(root, null);
        // Without one, the whole root is wrapped and the view from c() becomes the fragment's
        // root.
        rootView = getStateView().c();
      }
      // Set after the state view exists, in either branch.
      getStateView().c = new LoginRetryListener(this);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentLoginObserver observer = new FragmentLoginObserver(this);
    String[] keys = {"default"};
    for (String key : keys) {
      // Owner is the fragment itself, so observation follows the fragment's lifecycle.
      LiveEventBus.get(key, PostedEvent.class).observe(this, observer);
    }
  }

  public void onEvent(PostedEvent event) {
  }

  public void onLoginStateChanged() { }
}
