/*
 * Gives typed access to fragment_main, a LinearLayout root holding a BottomNavigationView and a
 * CustomViewPager. inflate builds the tree without attaching it, adds it to the parent only on
 * request, then calls bind. bind requires both ids and throws with the name of the first one
 * missing.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvotix.totoroMealCard.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final BottomNavigationView bottomNavigation;

   @NonNull
   public final CustomViewPager pager;

   public MainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation,
       @NonNull CustomViewPager pager) {
      this.rootView = rootView;
      this.bottomNavigation = bottomNavigation;
      this.pager = pager;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MainBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attach; the caller is responsible for placing the returned root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MainBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // The navigation view is checked first, so if both views are absent the message names
      // main_bottom_navigation.
      missingId: {
        id = R.id.main_bottom_navigation;
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.main_bottom_navigation);
        if (bottomNavigation == null) {
          break missingId;
        }

        id = R.id.main_pager;
        CustomViewPager pager = rootView.findViewById(R.id.main_pager);
        if (pager == null) {
          break missingId;
        }

        // Both lookups succeeded; the cast requires the layout root to be a LinearLayout or throws
        // ClassCastException.
        return new MainBinding((LinearLayout) rootView, bottomNavigation, pager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name, not the raw integer, goes into the message so the missing view is
      // readable.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
