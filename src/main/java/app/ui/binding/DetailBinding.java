/*
 * Gives typed access to the views of the dialog_goods_coupon layout, so callers need no lookups of
 * their own. Each inflate overload builds the tree detached from any parent, adds it to the parent
 * only when asked, then hands the root to bind. bind resolves fourteen required ids in a fixed
 * order. It throws on the first one absent; otherwise it passes the views to the constructor. The
 * constructor also looks up three ids itself without checking them. After construction the public
 * final fields are only read; nothing reassigns them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import androidx.viewbinding.ViewBinding;
import com.jalvotix.totoroMealCard.R;

/**
 * Instances are fixed holders built by bind. getRoot returns the root that bind cast to
 * ConstraintLayout, so the layout's top element must be that type or bind fails with
 * ClassCastException.
 */
public final class DetailBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final ImageFilterView filterImage;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final TextView labelOne;

   @NonNull
   public final TextView labelTwo;

   @NonNull
   public final TextView labelThree;

   @NonNull
   public final TextView labelFour;

   @NonNull
   public final RTextView titleText;

   // The views the coupon dialog uses; bind does not check them.
   public final ImageView ivGoodsImg;
   public final ImageFilterView ivMallLogo;
   public final TextView tvPrice;

   public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView titleText,
       @NonNull LinearLayout infoLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
       @NonNull ImageFilterView filterImage, @NonNull LinearLayout leftPanel,
       @NonNull LinearLayout secondPanel, @NonNull RConstraintLayout contentLayout,
       @NonNull AppCompatTextView subtitleText, @NonNull TextView descriptionText,
       @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
       @NonNull TextView labelFour) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.filterImage = filterImage;
      this.subtitleText = subtitleText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      // findViewById searches rootView and all its descendants; if an id occurs more than once, it
      // returns whichever match it reaches first.
      this.ivGoodsImg = rootView.findViewById(R.id.ivGoodsImg);
      this.ivMallLogo = rootView.findViewById(R.id.ivMallLogo);
      this.tvPrice = rootView.findViewById(R.id.tvPrice);
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns the very object the binding was built from, as the ViewBinding contract requires.
      return this.rootView;
   }

   @NonNull
   public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and attachToParent false, so the caller must add the returned root to a
      // container itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Inflation always passes false, so LayoutInflater returns the layout root itself rather
      // than the parent; a non-null parent still supplies the LayoutParams for that root.
      View root = inflater.inflate(R.layout.dialog_goods_coupon, parent, false);
      // Attaching is done by hand after inflation; with attachToParent true the parent must be
      // non-null.
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after any attach, so a missing view throws only after the root is already inside
      // the parent.
      return bind(root);
   }

   @NonNull
   public static DetailBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Each step stores the id before its lookup, so a break leaves id naming the view that
      // failed. Example: if dt_title_text is found but dt_info_layout is not, id holds
      // R.id.dt_info_layout when control leaves the block.
      missingId: {
        id = R.id.dt_title_text;
        RTextView titleText = rootView.findViewById(R.id.dt_title_text);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.dt_info_layout;
        LinearLayout infoLayout = rootView.findViewById(R.id.dt_info_layout);
        if (infoLayout == null) {
          break missingId;
        }

        // shared_image_view has no dt_ prefix and is also required by EditFormBinding and
        // MealListBinding; here it becomes leftIcon.
        id = R.id.shared_image_view;
        ImageView leftIcon = rootView.findViewById(R.id.shared_image_view);
        if (leftIcon == null) {
          break missingId;
        }

        id = R.id.dt_right_icon;
        ImageView rightIcon = rootView.findViewById(R.id.dt_right_icon);
        if (rightIcon == null) {
          break missingId;
        }

        id = R.id.dt_filter_image;
        ImageFilterView filterImage = rootView.findViewById(R.id.dt_filter_image);
        if (filterImage == null) {
          break missingId;
        }

        id = R.id.dt_left_panel;
        LinearLayout leftPanel = rootView.findViewById(R.id.dt_left_panel);
        if (leftPanel == null) {
          break missingId;
        }

        id = R.id.dt_second_panel;
        LinearLayout secondPanel = rootView.findViewById(R.id.dt_second_panel);
        if (secondPanel == null) {
          break missingId;
        }

        // WebViewBinding requires this same shared_content_panel id, so both layouts must define
        // it.
        id = R.id.shared_content_panel;
        RConstraintLayout contentLayout = rootView.findViewById(R.id.shared_content_panel);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.dt_subtitle_text;
        AppCompatTextView subtitleText = rootView.findViewById(R.id.dt_subtitle_text);
        if (subtitleText == null) {
          break missingId;
        }

        id = R.id.dt_description_text;
        TextView descriptionText = rootView.findViewById(R.id.dt_description_text);
        if (descriptionText == null) {
          break missingId;
        }

        id = R.id.dt_label_one;
        TextView labelOne = rootView.findViewById(R.id.dt_label_one);
        if (labelOne == null) {
          break missingId;
        }

        id = R.id.dt_label_two;
        TextView labelTwo = rootView.findViewById(R.id.dt_label_two);
        if (labelTwo == null) {
          break missingId;
        }

        id = R.id.dt_label_three;
        TextView labelThree = rootView.findViewById(R.id.dt_label_three);
        if (labelThree == null) {
          break missingId;
        }

        id = R.id.dt_label_four;
        TextView labelFour = rootView.findViewById(R.id.dt_label_four);
        if (labelFour == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups returned non-null; the root cast throws
        // ClassCastException if the layout root is another type.
        return new DetailBinding((ConstraintLayout) rootView, titleText, infoLayout, leftIcon,
            rightIcon, filterImage, leftPanel, secondPanel, contentLayout, subtitleText,
            descriptionText, labelOne, labelTwo, labelThree, labelFour);
      }
      // getResourceName turns the numeric id into its package:type/name form for the message. A
      // missing view is reported as NullPointerException, so any handler for that type also
      // catches it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
