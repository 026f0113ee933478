/*
 * Binds the refresh_list layout, whose root is a SmartRefreshLayout that also serves as the
 * refresh field. bind looks up twenty-nine required children in a fixed order, stops at the first
 * one missing, and passes them all to the constructor. The constructor then looks up twenty-nine
 * further views and does not check them. inflate creates the tree and hands the root to bind, and
 * getRoot returns that same root. Many fields read ids whose names differ from the field names, so
 * the id behind each such field is noted where it is declared or looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvotix.totoroMealCard.R;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RTextView back;

  /**
   * Filled from R.id.image.
   */
  @NonNull
  public final ImageFilterView avatar;

  /**
   * Filled from R.id.thumb; the view with id image goes to avatar instead.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final LinearLayout list;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Filled from R.id.headerTitle.
   */
  @NonNull
  public final TextView title;

  /**
   * title1 through title3 come from R.id.label1 through R.id.label3.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Filled from R.id.detail1; the field named detail1 reads R.id.value1.
   */
  @NonNull
  public final TextView title5;

  /**
   * title6 and title7 come from R.id.tip3 and R.id.tip4.
   */
  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final TextView title9;

  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title12;

  @NonNull
  public final TextView title13;

  @NonNull
  public final TextView title14;

  /**
   * detail1 through detail3 come from R.id.value1 through R.id.value3, while detail4 and detail5
   * read ids of their own names.
   */
  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  @NonNull
  public final TextView detail4;

  @NonNull
  public final TextView detail5;

  @NonNull
  public final RView divider1;

  @NonNull
  public final RView divider2;

  @NonNull
  public final RView divider3;

  @NonNull
  public final RView divider4;

  @NonNull
  public final LinearProgressIndicator progress;

  // The views the order detail page uses; bind does not check them.
  public final RTextView btnCopy;
  public final ImageFilterView ivMallLogo;
  public final ImageFilterView ivOrderImg;
  public final LinearLayout llStudentSubsidy;
  public final LinearProgressIndicator pbStatus;
  public final TextView tvIncomePrice;
  public final TextView tvOrderSn;
  public final TextView tvOrderStatus;
  public final TextView tvOrderType;
  public final TextView tvPayPrice;
  public final TextView tvPercent;
  public final TextView tvPercentMsg;
  public final TextView tvRemind;
  public final TextView tvSecondIncomePrice;
  public final TextView tvSecondPercent;
  public final TextView tvStatus1;
  public final TextView tvStatus2;
  public final TextView tvStatus3;
  public final TextView tvStatus4;
  public final TextView tvStatusTime1;
  public final TextView tvStatusTime2;
  public final TextView tvStatusTime3;
  public final TextView tvStatusTime4;
  public final TextView tvTitle;
  public final TextView tvTotalIncome;
  public final RView vStatusDot1;
  public final RView vStatusDot2;
  public final RView vStatusDot3;
  public final RView vStatusDot4;

  /**
   * Stores the thirty views bind supplies as given, then searches the root for twenty-nine more.
   * findViewById returns null for any id the layout lacks, so each of those later fields may be
   * null.
   */
  public RefreshListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RTextView back,
      @NonNull ImageFilterView avatar, @NonNull ImageFilterView image, @NonNull LinearLayout list,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView title7,
      @NonNull TextView title8, @NonNull TextView title9, @NonNull TextView title10,
      @NonNull TextView title11, @NonNull TextView title12, @NonNull TextView title13,
      @NonNull TextView title14, @NonNull TextView detail1, @NonNull TextView detail2,
      @NonNull TextView detail3, @NonNull TextView detail4, @NonNull TextView detail5,
      @NonNull RView divider1, @NonNull RView divider2, @NonNull RView divider3,
      @NonNull RView divider4, @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.back = back;
    this.avatar = avatar;
    this.image = image;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
    this.title10 = title10;
    this.title11 = title11;
    this.title12 = title12;
    this.title13 = title13;
    this.title14 = title14;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.detail4 = detail4;
    this.detail5 = detail5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.progress = progress;
    this.btnCopy = rootView.findViewById(R.id.btnCopy);
    this.ivMallLogo = rootView.findViewById(R.id.ivMallLogo);
    this.ivOrderImg = rootView.findViewById(R.id.ivOrderImg);
    this.llStudentSubsidy = rootView.findViewById(R.id.llStudentSubsidy);
    this.pbStatus = rootView.findViewById(R.id.pbStatus);
    this.tvIncomePrice = rootView.findViewById(R.id.tvIncomePrice);
    this.tvOrderSn = rootView.findViewById(R.id.tvOrderSn);
    this.tvOrderStatus = rootView.findViewById(R.id.tvOrderStatus);
    this.tvOrderType = rootView.findViewById(R.id.tvOrderType);
    this.tvPayPrice = rootView.findViewById(R.id.tvPayPrice);
    this.tvPercent = rootView.findViewById(R.id.tvPercent);
    this.tvPercentMsg = rootView.findViewById(R.id.tvPercentMsg);
    this.tvRemind = rootView.findViewById(R.id.tvRemind);
    this.tvSecondIncomePrice = rootView.findViewById(R.id.tvSecondIncomePrice);
    this.tvSecondPercent = rootView.findViewById(R.id.tvSecondPercent);
    this.tvStatus1 = rootView.findViewById(R.id.tvStatus1);
    this.tvStatus2 = rootView.findViewById(R.id.tvStatus2);
    this.tvStatus3 = rootView.findViewById(R.id.tvStatus3);
    this.tvStatus4 = rootView.findViewById(R.id.tvStatus4);
    this.tvStatusTime1 = rootView.findViewById(R.id.tvStatusTime1);
    this.tvStatusTime2 = rootView.findViewById(R.id.tvStatusTime2);
    this.tvStatusTime3 = rootView.findViewById(R.id.tvStatusTime3);
    this.tvStatusTime4 = rootView.findViewById(R.id.tvStatusTime4);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvTotalIncome = rootView.findViewById(R.id.tvTotalIncome);
    this.vStatusDot1 = rootView.findViewById(R.id.vStatusDot1);
    this.vStatusDot2 = rootView.findViewById(R.id.vStatusDot2);
    this.vStatusDot3 = rootView.findViewById(R.id.vStatusDot3);
    this.vStatusDot4 = rootView.findViewById(R.id.vStatusDot4);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the SmartRefreshLayout root, which the root cast
    // requires. A given parent is used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back;
      RTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // avatar and image are filled from R.id.image and R.id.thumb in that order; a layout missing
      // either one fails here with that id's name.
      id = R.id.image;
      ImageFilterView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageFilterView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here, after four views have already been found, rather than the missing-view exception.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // title comes from R.id.headerTitle, and title1 through title3 from R.id.label1 through
      // R.id.label3.
      id = R.id.headerTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      // title5 takes R.id.detail1; the field named detail1 is filled later from R.id.value1.
      id = R.id.detail1;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      // title6 and title7 read R.id.tip3 and R.id.tip4, and title8 onward read ids of their own
      // names.
      id = R.id.tip3;
      TextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView title7 = rootView.findViewById(id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title8 = rootView.findViewById(id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title9;
      TextView title9 = rootView.findViewById(id);
      if (title9 == null) {
        break missingId;
      }

      id = R.id.title10;
      TextView title10 = rootView.findViewById(id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = rootView.findViewById(id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title12;
      TextView title12 = rootView.findViewById(id);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.title13;
      TextView title13 = rootView.findViewById(id);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.title14;
      TextView title14 = rootView.findViewById(id);
      if (title14 == null) {
        break missingId;
      }

      // detail1 through detail3 read R.id.value1 through R.id.value3.
      id = R.id.value1;
      TextView detail1 = rootView.findViewById(id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView detail2 = rootView.findViewById(id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView detail3 = rootView.findViewById(id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.detail4;
      TextView detail4 = rootView.findViewById(id);
      if (detail4 == null) {
        break missingId;
      }

      id = R.id.detail5;
      TextView detail5 = rootView.findViewById(id);
      if (detail5 == null) {
        break missingId;
      }

      id = R.id.divider1;
      RView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      RView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      RView divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      RView divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      // progress is the last check, so a layout missing only this view still fails, after
      // twenty-eight successful lookups.
      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root goes in twice: once cast as rootView and once as refresh from the earlier cast.
      // Both fields therefore hold one object.
      return new RefreshListBinding((SmartRefreshLayout) rootView, back, avatar, image, list,
          refresh, title, title1, title2, title3, title4, title5, title6, title7, title8, title9,
          title10, title11, title12, title13, title14, detail1, detail2, detail3, detail4, detail5,
          divider1, divider2, divider3, divider4, progress);
    }
    // Reached only through a break. getResourceName converts the id left behind into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
