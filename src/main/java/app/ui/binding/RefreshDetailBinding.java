/*
 * Gives typed access to the views of fragment_coupon, whose root is a SmartRefreshLayout. inflate
 * builds the tree detached, optionally adds it to a parent, then calls bind. bind checks fourteen
 * ids in order and throws with the name of the first missing one. It takes the refresh layout from
 * the root itself rather than from a lookup. The constructor stores several views under two field
 * names each, so both names always reach the same object.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshDetailBinding implements ViewBinding {
   @NonNull
   public final SmartRefreshLayout rootView;

   @NonNull
   public final SmartRefreshLayout contentRefresh;

   @NonNull
   public final LinearLayout footerLayout;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final RConstraintLayout leftPanel;

   @NonNull
   public final RConstraintLayout rightPanel;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final RTextView actionButton;

   // The names the coupon page uses.
   public final RConstraintLayout rcEle;
   public final RConstraintLayout rcMeiTuan;
   public final TextView tvEleDes2;
   public final TextView tvMeituanDes2;
   public final RTextView tvSearch;

   /**
    * contentRefresh and rootView arrive as the same object from bind, so the two fields are
    * interchangeable.
    */
   public RefreshDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView iconOne,
       @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull LinearLayout footerLayout,
       @NonNull RConstraintLayout leftPanel, @NonNull RConstraintLayout rightPanel,
       @NonNull SmartRefreshLayout contentRefresh, @NonNull TextView captionOne,
       @NonNull TextView labelOne, @NonNull TextView captionTwo, @NonNull TextView captionThree,
       @NonNull TextView labelTwo, @NonNull TextView captionFour,
       @NonNull RTextView captionFive, @NonNull RTextView actionButton) {
      this.rootView = rootView;
      this.footerLayout = footerLayout;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.contentRefresh = contentRefresh;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.actionButton = actionButton;
      // These five fields hold the same references as leftPanel, rightPanel, labelOne, labelTwo
      // and actionButton, so a change made through either name shows up under the other.
      this.rcEle = leftPanel;
      this.rcMeiTuan = rightPanel;
      this.tvEleDes2 = labelOne;
      this.tvMeituanDes2 = labelTwo;
      this.tvSearch = actionButton;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static RefreshDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attach; the caller places the returned root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RefreshDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with false so the layout root is returned; attachToParent true then requires a
      // non-null parent.
      View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RefreshDetailBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // id is stored before each lookup so a break leaves it naming the first absent view, e.g.
      // R.id.rd_icon_two if only the first icon is present.
      missingId: {
        id = R.id.rd_icon_one;
        ImageView iconOne = rootView.findViewById(R.id.rd_icon_one);
        if (iconOne == null) {
          break missingId;
        }

        id = R.id.rd_icon_two;
        ImageView iconTwo = rootView.findViewById(R.id.rd_icon_two);
        if (iconTwo == null) {
          break missingId;
        }

        id = R.id.rd_icon_three;
        ImageView iconThree = rootView.findViewById(R.id.rd_icon_three);
        if (iconThree == null) {
          break missingId;
        }

        id = R.id.rd_footer_layout;
        LinearLayout footerLayout = rootView.findViewById(R.id.rd_footer_layout);
        if (footerLayout == null) {
          break missingId;
        }

        id = R.id.rd_left_panel;
        RConstraintLayout leftPanel = rootView.findViewById(R.id.rd_left_panel);
        if (leftPanel == null) {
          break missingId;
        }

        id = R.id.rd_right_panel;
        RConstraintLayout rightPanel = rootView.findViewById(R.id.rd_right_panel);
        if (rightPanel == null) {
          break missingId;
        }

        // No lookup: the refresh layout is the root itself, so id is not updated. If the root is
        // not a SmartRefreshLayout, this cast throws ClassCastException before any later id is
        // checked.
        SmartRefreshLayout contentRefresh = (SmartRefreshLayout) rootView;

        id = R.id.rd_caption_one;
        TextView captionOne = rootView.findViewById(R.id.rd_caption_one);
        if (captionOne == null) {
          break missingId;
        }

        id = R.id.rd_label_one;
        TextView labelOne = rootView.findViewById(R.id.rd_label_one);
        if (labelOne == null) {
          break missingId;
        }

        id = R.id.rd_caption_two;
        TextView captionTwo = rootView.findViewById(R.id.rd_caption_two);
        if (captionTwo == null) {
          break missingId;
        }

        id = R.id.rd_caption_three;
        TextView captionThree = rootView.findViewById(R.id.rd_caption_three);
        if (captionThree == null) {
          break missingId;
        }

        id = R.id.rd_label_two;
        TextView labelTwo = rootView.findViewById(R.id.rd_label_two);
        if (labelTwo == null) {
          break missingId;
        }

        id = R.id.rd_caption_four;
        TextView captionFour = rootView.findViewById(R.id.rd_caption_four);
        if (captionFour == null) {
          break missingId;
        }

        id = R.id.rd_caption_five;
        RTextView captionFive = rootView.findViewById(R.id.rd_caption_five);
        if (captionFive == null) {
          break missingId;
        }

        id = R.id.rd_action_button;
        RTextView actionButton = rootView.findViewById(R.id.rd_action_button);
        if (actionButton == null) {
          break missingId;
        }

        // Every lookup succeeded; the root is cast again for the rootView parameter, which is the
        // same object as contentRefresh.
        return new RefreshDetailBinding((SmartRefreshLayout) rootView, iconOne, iconTwo, iconThree,
            footerLayout, leftPanel, rightPanel, contentRefresh, captionOne, labelOne, captionTwo,
            captionThree, labelTwo, captionFour, captionFive, actionButton);
      }
      // Converts the recorded id to its package:type/name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
