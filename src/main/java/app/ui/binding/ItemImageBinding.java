/*
 * Binds the item_image layout, whose root is a ConstraintLayout. bind requires nine children by id
 * and passes them to the constructor. The constructor also looks up eight more views and does not
 * check whether they exist. inflate creates the view tree and feeds its root to bind, and getRoot
 * returns that root. Every other view is reached through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.totoroMealCard.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView detail1;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final TextView detail3;

  // The views the product row uses; bind does not check them.
  public final ImageFilterView ivGoodsImg;
  public final ImageFilterView ivMallLogo;
  public final TextView priceView;
  public final TextView titleView;
  public final TextView statusView;
  public final TextView subtitleView;
  public final TextView dateView;
  public final TextView tvPrice;

  public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout title,
      @NonNull ImageFilterView avatar, @NonNull ImageFilterView image, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView detail1,
      @NonNull TextView detail2, @NonNull TextView detail3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.ivGoodsImg = rootView.findViewById(R.id.ivGoodsImg);
    this.ivMallLogo = rootView.findViewById(R.id.ivMallLogo);
    this.priceView = rootView.findViewById(R.id.priceView);
    this.titleView = rootView.findViewById(R.id.titleView);
    this.statusView = rootView.findViewById(R.id.statusView);
    this.subtitleView = rootView.findViewById(R.id.subtitleView);
    this.dateView = rootView.findViewById(R.id.dateView);
    this.tvPrice = rootView.findViewById(R.id.tvPrice);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root and not the parent.
    // The parent, when present, only provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The first required view is the LinearLayout with id titleLayout. It is reported under that
      // name if absent, even though the parameter it fills is called title.
      id = R.id.titleLayout;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageFilterView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.detail1;
      TextView detail1 = rootView.findViewById(id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = rootView.findViewById(id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      TextView detail3 = rootView.findViewById(id);
      if (detail3 == null) {
        break missingId;
      }

      // Runs only when all nine views are present. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemImageBinding((ConstraintLayout) rootView, title, avatar, image, title1,
          title2, title3, detail1, detail2, detail3);
    }
    // id still holds the id whose lookup returned null, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
