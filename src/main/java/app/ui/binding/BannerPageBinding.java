/*
 * Binds the views of the page_banner layout, whose root must be a SmartRefreshLayout, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up each required id in a
 * fixed order and either passes all of them to the constructor or throws naming the first id not
 * found. The constructor stores most of them and adds alias fields that point at the same banner
 * views. It also looks up eleven more views by id without any check, so those fields can be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvotix.totoroMealCard.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import android.widget.ImageView;

public final class BannerPageBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object here and as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  /**
   * Always the same object as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout headerLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final LinearLayout rowFive;

  /**
   * bind fills this from the view with id title, not from an id named after the field.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RTextView actionButton;

  // The names the mine page uses; the banner views are bannerPager and indicator, the others are views of the same layout that bind does not check.
  public final BannerViewPager bannerOrder;
  /**
   * Same object as indicator, just as bannerOrder is bannerPager, so anything set through either
   * name affects both.
   */
  public final IndicatorView bannerIndicator;
  public final ImageView ivAvatar;
  public final ConstraintLayout clUserPanel;
  public final TextView tvWithdrawal;
  public final TextView tvTotalCarry;
  public final ImageView ivTotalCarry;
  public final TextView tvMyOrder;
  public final LinearLayout llMyFootprint;
  public final LinearLayout llMyCollection;
  public final LinearLayout llFeedback;
  public final LinearLayout llSetting;
  public final TextView tvCashMoney;

  /**
   * Takes every view bind found, in bind's lookup order, after the root. The lookups at the end
   * run once, here, so views added to the tree later are not picked up.
   */
  public BannerPageBinding(@NonNull SmartRefreshLayout rootView, @NonNull IndicatorView indicator,
      @NonNull BannerViewPager bannerPager, @NonNull RConstraintLayout bannerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView imageFilter,
      @NonNull AppCompatImageView imageLeft, @NonNull AppCompatImageView imageRight,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowSix,
      @NonNull LinearLayout rowFour, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RConstraintLayout headerLayout, @NonNull TextView titleFive,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree,
      @NonNull TextView titleFour, @NonNull LinearLayout rowFive, @NonNull TextView labelThree,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull RTextView actionButton,
      @NonNull MaterialDivider dividerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.bannerPager = bannerPager;
    this.contentLayout = contentLayout;
    this.imageFilter = imageFilter;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.rowFive = rowFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.actionButton = actionButton;
    this.bannerOrder = bannerPager;
    this.bannerIndicator = indicator;
    // Each lookup searches the whole tree under rootView and takes the first match; a view of
    // another type under the same id throws ClassCastException at this assignment.
    this.ivAvatar = rootView.findViewById(R.id.ivAvatar);
    this.clUserPanel = rootView.findViewById(R.id.clUserPanel);
    this.tvWithdrawal = rootView.findViewById(R.id.tvWithdrawal);
    this.tvTotalCarry = rootView.findViewById(R.id.tvTotalCarry);
    this.ivTotalCarry = rootView.findViewById(R.id.ivTotalCarry);
    this.tvMyOrder = rootView.findViewById(R.id.tvMyOrder);
    this.llMyFootprint = rootView.findViewById(R.id.llMyFootprint);
    this.llMyCollection = rootView.findViewById(R.id.llMyCollection);
    this.llFeedback = rootView.findViewById(R.id.llFeedback);
    this.llSetting = rootView.findViewById(R.id.llSetting);
    this.tvCashMoney = rootView.findViewById(R.id.tvCashMoney);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are ignored, since no parent
    // generates LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root LayoutParams built from its
    // XML, and addView then attaches it separately. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so the reported id is the earliest
      // missing one; with image_left and row_two both absent, the message names image_left.
      id = R.id.indicator;
      // A view found under the id but of another class throws ClassCastException here rather than
      // the missing-view error.
      IndicatorView indicator = (IndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      BannerViewPager bannerPager = (BannerViewPager) rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RConstraintLayout bannerLayout = (RConstraintLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageFilterView imageFilter = (ImageFilterView) rootView.findViewById(id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.image_left;
      AppCompatImageView imageLeft = (AppCompatImageView) rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      AppCompatImageView imageRight = (AppCompatImageView) rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = (LinearLayout) rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = (LinearLayout) rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = (LinearLayout) rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_six;
      LinearLayout rowSix = (LinearLayout) rootView.findViewById(id);
      if (rowSix == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = (LinearLayout) rootView.findViewById(id);
      if (rowFour == null) {
        break missingId;
      }

      // The root itself doubles as refreshLayout; a root of another class throws
      // ClassCastException here, before any later id is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.header_layout;
      RConstraintLayout headerLayout = (RConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_five;
      TextView titleFive = (TextView) rootView.findViewById(id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = (TextView) rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = (TextView) rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = (TextView) rootView.findViewById(id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = (TextView) rootView.findViewById(id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.row_five;
      LinearLayout rowFive = (LinearLayout) rootView.findViewById(id);
      if (rowFive == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      // If this view is absent, the error names the title id.
      id = R.id.title;
      TextView labelOne = (TextView) rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.action_button;
      RTextView actionButton = (RTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every listed id was found.
      id = R.id.divider_view;
      MaterialDivider dividerView = (MaterialDivider) rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new BannerPageBinding((SmartRefreshLayout) rootView, indicator, bannerPager,
          bannerLayout, contentLayout, imageFilter, imageLeft, imageRight, rowOne, rowTwo,
          rowThree, rowSix, rowFour, refreshLayout, headerLayout, titleFive, titleOne, titleTwo,
          titleThree, titleFour, rowFive, labelThree, labelOne, labelTwo, actionButton, dividerView);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/image_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after every lookup before the missing one succeeded; no binding object is created, so
    // a partly found layout never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
