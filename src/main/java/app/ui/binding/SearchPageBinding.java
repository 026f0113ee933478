/*
 * Typed access to the views of activity_tab_pager_2 for the search page. inflate builds the tree
 * and hands its root to bind. bind looks up seventeen ids in a fixed order and either passes every
 * view to the constructor or throws naming the first one it could not find. Besides the checked
 * views, the constructor fills alias fields. Two of them point at views bind already found, and
 * six more are fetched from the root by id with no check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CustomEditText;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;
import com.jalvotix.totoroMealCard.widget.CustomViewPager;

/**
 * Holds the views of activity_tab_pager_2. The only way to get one is bind, which throws instead
 * of leaving any field null.
 */
public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomEditText searchEditText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RTextView actionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final CustomViewPager viewPager;

  // The names the search page uses: etSearch and rvSearchHistory are searchEditText and
  // recyclerView; the others are views of the same layout that bind does not check.
  public final CustomEditText etSearch;

  public final CustomRecyclerView rvSearchHistory;

  public final LinearLayout llSearchHistory;

  public final ConstraintLayout clContentPanel;

  public final TextView tvSortDefault;

  public final TextView tvSortPrice;

  public final ImageView ivPriceSort;

  public final ImageView ivClearHistory;

  /**
   * Arguments follow the order bind looks the views up. A caller building this directly must pass
   * views from one inflated activity_tab_pager_2 tree.
   */
  public SearchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CustomEditText searchEditText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout badgeLayout, @NonNull LinearLayout contentLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull DslTabLayout tabLayout,
      @NonNull RTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull RTextView actionText, @NonNull AppCompatTextView hintText,
      @NonNull TextView headerText, @NonNull AppCompatTextView summaryText,
      @NonNull CustomViewPager viewPager) {
    // appBarLayout and badgeLayout are taken so that bind can require them, but no field holds
    // them; the binding exposes the root plus the fifteen views assigned below.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEditText = searchEditText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.filterLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.headerText = headerText;
    this.summaryText = summaryText;
    this.viewPager = viewPager;
    // The aliases share the object, so a listener set through etSearch is the same one seen on
    // searchEditText, and likewise for rvSearchHistory and recyclerView.
    this.etSearch = searchEditText;
    this.rvSearchHistory = recyclerView;
    // These six lookups run on every construction, direct calls included, each searching the whole
    // tree under rootView; with a duplicated id the first match found wins.
    this.llSearchHistory = rootView.findViewById(R.id.llSearchHistory);
    this.clContentPanel = rootView.findViewById(R.id.clContentPanel);
    this.tvSortDefault = rootView.findViewById(R.id.tvSortDefault);
    this.tvSortPrice = rootView.findViewById(R.id.tvSortPrice);
    this.ivPriceSort = rootView.findViewById(R.id.ivPriceSort);
    this.ivClearHistory = rootView.findViewById(R.id.ivClearHistory);
  }

  /**
   * Returns the same RelativeLayout object bind received, not a copy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Parent, when given, only supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_tab_pager_2, parent, false);
    // Passing true with a null parent throws on addView. The root is added before bind runs, so it
    // is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached, so attached and detached bindings
    // are built the same way.
    return bind(root);
  }

  /**
   * Needs all seventeen ids below somewhere under rootView, and rootView must itself be a
   * RelativeLayout.
   */
  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById also checks rootView itself and returns the first match in the tree, so a
      // duplicated id binds whichever view is found first.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      // The cast runs before this null check, so a view with the right id but the wrong class
      // throws ClassCastException instead of the missing-view exception, while null passes the
      // cast and is caught here.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The lookup uses searchEditText's id; etSearch is only a second field name for the same
      // view.
      id = R.id.searchEditText;
      CustomEditText searchEditText = (CustomEditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = (LinearLayout) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      // For example, if both badgeLayout and viewPager are missing, the exception names
      // badgeLayout, because bind stops at the first failed lookup in this order.
      id = R.id.badgeLayout;
      LinearLayout badgeLayout = (LinearLayout) rootView.findViewById(id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // rvSearchHistory has no lookup of its own; it is filled from this view in the constructor.
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      RTextView titleText = (RTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      RTextView actionText = (RTextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = (AppCompatTextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      AppCompatTextView summaryText = (AppCompatTextView) rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // The last required lookup; passing it means all seventeen views were found.
      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new SearchPageBinding((RelativeLayout) rootView, appBarLayout, coordinatorLayout,
          searchEditText, leftIcon, rightIcon, filterLayout, badgeLayout, contentLayout,
          recyclerView, tabLayout, titleText, subtitleText, actionText, hintText, headerText,
          summaryText, viewPager);
    }
    // Gives the full package:type/entry name. An id unknown to these resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing viewPager, the message ends in id/viewPager, preceded by the app's resource
    // package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
