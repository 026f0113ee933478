/*
 * Wraps the detail_info layout as a view binding. inflate creates the view tree, and bind looks up
 * each required child by id and fails on the first one missing. The constructor stores the checked
 * children and then finds a second set of views itself, which it does not check. Callers reach
 * every view through the public final fields, and getRoot returns the outer LinearLayout. Because
 * the checks run in a fixed order, the exception always names the earliest missing id.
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

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class DetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView image;

  /**
   * Filled from R.id.thumb, not from an id named icon.
   */
  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final LinearLayout info;

  /**
   * Filled from R.id.infoTitle.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final RTextView button;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tag;

  // The views the order list row uses; bind does not check them.
  public final ImageFilterView coverView;
  public final TextView rankView;
  public final RTextView actionButton;
  public final TextView timeView;
  public final TextView tagView;
  public final LinearLayout infoLayout;
  public final ImageFilterView iconView;
  public final TextView countView;
  public final TextView scoreView;
  public final TextView descView;
  public final TextView priceView;
  public final TextView nameView;

  /**
   * Takes views that bind has already found. The later fields come from findViewById on the root,
   * which returns null for an id the layout lacks, so any of those fields may be null.
   */
  public DetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView image,
      @NonNull ImageFilterView icon, @NonNull LinearLayout root, @NonNull LinearLayout info,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description,
      @NonNull RTextView button, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull TextView tag) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.info = info;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.button = button;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tag = tag;
    this.coverView = rootView.findViewById(R.id.coverView);
    this.rankView = rootView.findViewById(R.id.rankView);
    this.actionButton = rootView.findViewById(R.id.actionButton);
    this.timeView = rootView.findViewById(R.id.timeView);
    this.tagView = rootView.findViewById(R.id.tagView);
    this.infoLayout = rootView.findViewById(R.id.infoLayout);
    this.iconView = rootView.findViewById(R.id.iconView);
    this.countView = rootView.findViewById(R.id.countView);
    this.scoreView = rootView.findViewById(R.id.scoreView);
    this.descView = rootView.findViewById(R.id.descView);
    this.priceView = rootView.findViewById(R.id.priceView);
    this.nameView = rootView.findViewById(R.id.nameView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because inflating attached would return the parent instead of the new
    // root. A given parent still supplies the root's layout params, and attaching happens
    // afterwards so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The icon field's view is looked up here under R.id.thumb, after image and before the root
      // cast.
      id = R.id.thumb;
      ImageFilterView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the top element is another type, this throws
      // ClassCastException instead of the missing-view error, after image and icon have already
      // been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button;
      RTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded. The root is cast again for the
      // rootView field.
      return new DetailInfoBinding((LinearLayout) rootView, image, icon, root, info, title,
          subtitle, description, button, tip1, tip2, tip3, tip4, tag);
    }
    // Reached only through a break. getResourceName turns the int left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
