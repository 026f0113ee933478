/*
 * Binds the tab_pager layout, whose root is a LinearLayout. bind requires four children and hands
 * them to the constructor, which stores each one under two field names. inflate creates the tree
 * and passes its root to bind, and getRoot returns that root. Because each alias field holds the
 * same object as its counterpart, a change through tabLayout is a change to tabs, and likewise for
 * the other pairs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CustomViewPager;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomViewPager pager;

  // The names the order pages use.
  public final TabLayout tabLayout;
  public final CustomViewPager viewPager;
  public final LinearLayout contentLayout;
  public final TextView titleView;

  /**
   * Nothing is looked up here. Each alias is assigned the same reference as its counterpart, so
   * the two names in a pair can never refer to different views.
   */
  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TabLayout tabs, @NonNull TextView title, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.content = content;
    this.tabs = tabs;
    this.title = title;
    this.pager = pager;
    this.tabLayout = tabs;
    this.viewPager = pager;
    this.contentLayout = content;
    this.titleView = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the LinearLayout root rather than the parent. A parent,
    // when given, shapes the root's layout params before the explicit addView.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // title comes from R.id.pagerTitle.
      id = R.id.pagerTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all four lookups; any other root type throws
      // ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, content, tabs, title, pager);
    }
    // Reached only through a break. The id of the first missing view is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
