/*
 * Gives typed access to the views of fragment_goods_price, a SmartRefreshLayout root with an app
 * bar, tabs, a pager and a CustomRecyclerView. inflate builds the tree detached, optionally adds
 * it to a parent, and calls bind. bind checks seventeen ids in order and throws with the name of
 * the first absent one. It takes the inner refresh layout from the root itself rather than from a
 * lookup. The constructor then exposes six views under a second set of field names that point to
 * the same objects.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;
import com.jalvotix.totoroMealCard.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are assigned once in the constructor and never changed; the second-name fields below
 * share references with the descriptive ones.
 */
public final class TabbedRefreshBinding implements ViewBinding {
   @NonNull
   public final SmartRefreshLayout rootView;

   @NonNull
   public final RConstraintLayout leftPanel;

   @NonNull
   public final SmartRefreshLayout innerRefresh;

   @NonNull
   public final TabLayout tabs;

   @NonNull
   public final RConstraintLayout rightPanel;

   @NonNull
   public final ImageFilterView avatarOne;

   @NonNull
   public final ImageFilterView avatarTwo;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final TextView labelFour;

   @NonNull
   public final RTextView firstButton;

   @NonNull
   public final RTextView secondButton;

   @NonNull
   public final CustomViewPager pager;

   @NonNull
   public final CustomRecyclerView listView;

   // The names the goods price page uses.
   public final CustomRecyclerView crHeaderGroup;
   public final TabLayout tabLayout;
   public final RTextView btnSift1;
   public final RTextView btnSift2;
   public final ImageFilterView ivSiftLogo1;
   public final ImageFilterView ivSiftLogo2;

   /**
    * Receives views bind verified; innerRefresh and rootView are the same object, and the
    * annotations document but do not enforce non-null arguments.
    */
   public TabbedRefreshBinding(@NonNull SmartRefreshLayout rootView,
       @NonNull AppBarLayout appBar, @NonNull RTextView firstButton,
       @NonNull RTextView secondButton, @NonNull ConstraintLayout headerLayout,
       @NonNull RConstraintLayout leftPanel, @NonNull RConstraintLayout rightPanel,
       @NonNull CustomRecyclerView listView, @NonNull ImageFilterView avatarOne,
       @NonNull ImageFilterView avatarTwo, @NonNull SmartRefreshLayout innerRefresh,
       @NonNull TabLayout tabs, @NonNull TextView labelOne, @NonNull TextView labelTwo,
       @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView captionOne,
       @NonNull TextView captionTwo, @NonNull CustomViewPager pager) {
      this.rootView = rootView;
      this.leftPanel = leftPanel;
      this.innerRefresh = innerRefresh;
      this.tabs = tabs;
      this.rightPanel = rightPanel;
      this.avatarOne = avatarOne;
      this.avatarTwo = avatarTwo;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.pager = pager;
      this.listView = listView;
      // crHeaderGroup, tabLayout, btnSift1, btnSift2, ivSiftLogo1 and ivSiftLogo2 alias listView,
      // tabs, firstButton, secondButton, avatarOne and avatarTwo, so state set through one name is
      // visible through the other.
      this.crHeaderGroup = listView;
      this.tabLayout = tabs;
      this.btnSift1 = firstButton;
      this.btnSift2 = secondButton;
      this.ivSiftLogo1 = avatarOne;
      this.ivSiftLogo2 = avatarTwo;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TabbedRefreshBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attach; the caller adds the returned root wherever it is shown.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TabbedRefreshBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With false, inflate returns the layout root itself; an explicit addView follows only when
      // attachToParent is true, and then parent must be non-null.
      View root = inflater.inflate(R.layout.fragment_goods_price, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static TabbedRefreshBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Each id is recorded before its lookup so the thrown message names the first absent view.
      // Example: with tr_app_bar present and tr_first_button missing, id is R.id.tr_first_button
      // when control leaves the block.
      missingId: {
        id = R.id.tr_app_bar;
        AppBarLayout appBar = rootView.findViewById(R.id.tr_app_bar);
        if (appBar == null) {
          break missingId;
        }

        id = R.id.tr_first_button;
        RTextView firstButton = rootView.findViewById(R.id.tr_first_button);
        if (firstButton == null) {
          break missingId;
        }

        id = R.id.tr_second_button;
        RTextView secondButton = rootView.findViewById(R.id.tr_second_button);
        if (secondButton == null) {
          break missingId;
        }

        id = R.id.tr_header_layout;
        ConstraintLayout headerLayout = rootView.findViewById(R.id.tr_header_layout);
        if (headerLayout == null) {
          break missingId;
        }

        id = R.id.tr_left_panel;
        RConstraintLayout leftPanel = rootView.findViewById(R.id.tr_left_panel);
        if (leftPanel == null) {
          break missingId;
        }

        id = R.id.tr_right_panel;
        RConstraintLayout rightPanel = rootView.findViewById(R.id.tr_right_panel);
        if (rightPanel == null) {
          break missingId;
        }

        id = R.id.tr_list_view;
        CustomRecyclerView listView = rootView.findViewById(R.id.tr_list_view);
        if (listView == null) {
          break missingId;
        }

        id = R.id.tr_avatar_one;
        ImageFilterView avatarOne = rootView.findViewById(R.id.tr_avatar_one);
        if (avatarOne == null) {
          break missingId;
        }

        id = R.id.tr_avatar_two;
        ImageFilterView avatarTwo = rootView.findViewById(R.id.tr_avatar_two);
        if (avatarTwo == null) {
          break missingId;
        }

        // Not looked up: the inner refresh layout is the root, so id stays at tr_avatar_two. A
        // root of any other type throws ClassCastException here, before tr_tabs is checked.
        SmartRefreshLayout innerRefresh = (SmartRefreshLayout) rootView;

        id = R.id.tr_tabs;
        TabLayout tabs = rootView.findViewById(R.id.tr_tabs);
        if (tabs == null) {
          break missingId;
        }

        id = R.id.tr_label_one;
        TextView labelOne = rootView.findViewById(R.id.tr_label_one);
        if (labelOne == null) {
          break missingId;
        }

        id = R.id.tr_label_two;
        TextView labelTwo = rootView.findViewById(R.id.tr_label_two);
        if (labelTwo == null) {
          break missingId;
        }

        id = R.id.tr_label_three;
        TextView labelThree = rootView.findViewById(R.id.tr_label_three);
        if (labelThree == null) {
          break missingId;
        }

        id = R.id.tr_label_four;
        TextView labelFour = rootView.findViewById(R.id.tr_label_four);
        if (labelFour == null) {
          break missingId;
        }

        id = R.id.tr_caption_one;
        TextView captionOne = rootView.findViewById(R.id.tr_caption_one);
        if (captionOne == null) {
          break missingId;
        }

        id = R.id.tr_caption_two;
        TextView captionTwo = rootView.findViewById(R.id.tr_caption_two);
        if (captionTwo == null) {
          break missingId;
        }

        id = R.id.tr_pager;
        CustomViewPager pager = rootView.findViewById(R.id.tr_pager);
        if (pager == null) {
          break missingId;
        }

        // All seventeen lookups succeeded; the root cast here yields the same object already held
        // as innerRefresh.
        return new TabbedRefreshBinding((SmartRefreshLayout) rootView, appBar, firstButton,
            secondButton, headerLayout, leftPanel, rightPanel, listView, avatarOne, avatarTwo,
            innerRefresh, tabs, labelOne, labelTwo, labelThree, labelFour, captionOne,
            captionTwo, pager);
      }
      // The stored id becomes a package:type/name string so the failure says which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
