package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.callback.LoadingStateHost;
import app.event.PostedEvent;
import app.event.StartupTimer;
import app.layout.async.ViewBindingInflater;
import app.web.sections.LoadingSection;
import app.web.sections.SectionPool;

import com.dylanc.loadingstateview.Decorative;
import com.dylanc.loadingstateview.LoadingStateDelegate;
import com.dylanc.loadingstateview.LoadingStateView;
import com.dylanc.loadingstateview.ViewType;
import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class BaseLoadingFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements LoadingStateHost, Decorative {
  static {
    // Every state layer made from here on gets the sections of SectionPool.
    LoadingStateView.setViewDelegatePool(SectionPool.INSTANCE);
  }

  public static final int DEFAULT_STATE = 0;
  public LoadingStateView loadingStateView;
  public View rootView;
  public final int stateLayoutId;
  public final LoadingStateDelegate stateManager;

  /**
   * layoutId names the child of the binding root that the state layer wraps.
   */
  public BaseLoadingFragment(final int layoutId) {
    super(0, 1);
    stateLayoutId = layoutId;
    stateManager = new LoadingStateDelegate();
  }

  /** When bit 1 of flags is set, no state layout id is used. */
  public BaseLoadingFragment(final int layoutId, final int flags) {
    super(0, 1);
    // For example flags 1 or 3 give 0, while flags 0 or 2 keep layoutId.
    stateLayoutId = (flags & 1) != 0 ? 0 : layoutId;
    stateManager = new LoadingStateDelegate();
  }

  public BaseLoadingFragment() {
    // Flags 1 forces stateLayoutId to 0, so the whole binding root is wrapped.
    this(0, 1);
  }

  @Override
  public void showLoadingState(Integer progress) {
    // Any failure, such as a null state view before onCreateView or a non-LoadingSection, is only
    // printed.
    try {
      getStateView().showView(ViewType.LOADING, null);
      LoadingStateView.ViewDelegate section = getStateView().getViewDelegate(ViewType.LOADING);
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
  public View getContentView() {
    return null;
  }

  @Override
  public boolean isDecorated() {
    return true;
  }

  /**
   * Null until onCreateView has run.
   */
  public final LoadingStateView getStateView() {
    return loadingStateView;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflation happens once per fragment instance; later calls return the same rootView.
    if (inflatedBinding == null && rootView == null) {
      long startTime = System.currentTimeMillis();
      inflatedBinding = ViewBindingInflater.inflate(this, inflater, container, false);
      long time = System.currentTimeMillis() - startTime;
      String extraTag = getClass().getSimpleName();
      StartupTimer.logStartup(StartupTimer.getCallerTag(extraTag, 4), time);
      if (stateLayoutId != 0) {
        // With a state layout id only that child is wrapped and the binding root is returned as
        // is.
        View stateView = inflatedBinding.getRoot().findViewById(stateLayoutId);
        loadingStateView = new LoadingStateView(stateView, null);
        rootView = inflatedBinding.getRoot();
      } else {
        View root = inflatedBinding.getRoot();
        loadingStateView = new LoadingStateView(root, null);
        // Without one, the whole root is wrapped and the view from getDecorView() becomes the fragment's
        // root.
        rootView = getStateView().getDecorView();
      }
      // Set after the state view exists, in either branch.
      getStateView().setOnReloadListener(new LoginRetryListener(this));
      // The delegate changes the sections of this state view (e.g. the error text).
      stateManager.loadingStateView = loadingStateView;
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentLoginObserver observer = new FragmentLoginObserver(this);
    String[] keys = {"default"};
    for (String key : keys) {
      // Owner is the view's lifecycle, so a view made again does not add a second observer.
      LiveEventBus.get(key, PostedEvent.class).observe(getViewLifecycleOwner(), observer);
    }
  }

  /** Shows the loading state with its view moved down by offset pixels (see showLoadingState). */
  public void setStateViewOffset(int offset) {
    showLoadingState(offset);
  }

  public void onEvent(PostedEvent event) {
  }

  public void onLoginStateChanged() { }
}
