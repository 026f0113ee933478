/*
 * Binds the layout_page_refresh layout, whose root is a PageRefreshLayout wrapping a
 * CustomRecyclerView. bind requires only the recycler view's id; the refresh layout is the root
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

public final class PageRefreshBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  public PageRefreshBinding(@NonNull PageRefreshLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Attaching is done below, so the returned
    // root stays the refresh layout.
    View root = inflater.inflate(R.layout.layout_page_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRefreshBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only id the error path can ever report is pageRecyclerView.
    missingId: {
      id = R.id.pageRecyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast. A layout whose top element is not a
      // PageRefreshLayout fails with ClassCastException, not with the missing-view message.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new PageRefreshBinding((PageRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
