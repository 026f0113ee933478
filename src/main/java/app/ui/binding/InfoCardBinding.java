/*
 * Binds the layout_info_card layout, rooted at a LinearLayout with title and button texts, an
 * icon, a name and a price. bind checks six ids in order and passes the views it finds to the
 * constructor. The constructor also picks up five more views by id from the root, without checking
 * them. The checked fields are non-null after bind; the other five exist only if the layout
 * contains them.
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
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class InfoCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView titleText;

  @NonNull
  public final RTextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  // The views the alert dialog uses; bind does not check them.
  public final TextView tvTitle;
  public final TextView tvContent;
  public final RTextView btnConfirm;
  public final RTextView btnCancel;
  public final ImageView ivClose;

  /**
   * Stores the six checked views, then runs five unchecked lookups from rootView. Because those
   * lookups happen here, a binding built directly, not through bind, gets them too.
   */
  public InfoCardBinding(@NonNull LinearLayout rootView, @NonNull RTextView titleText,
      @NonNull RTextView subtitleText, @NonNull ImageView iconView,
      @NonNull RConstraintLayout extraLayout, @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.nameText = nameText;
    this.priceText = priceText;
    // findViewById returns null when no view in the tree has the id, so any of these five fields
    // can be null and needs a check before use.
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tvContent = rootView.findViewById(R.id.tvContent);
    this.btnConfirm = rootView.findViewById(R.id.btnConfirm);
    this.btnCancel = rootView.findViewById(R.id.btnCancel);
    this.ivClose = rootView.findViewById(R.id.ivClose);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the card root itself, which bind
    // needs; with true it would return parent.
    View root = inflater.inflate(R.layout.layout_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failing lookup. If cardExtraLayout is missing, nameText and
    // priceText are not searched, and the message names cardExtraLayout.
    missingId: {
      id = R.id.cardTitleText;
      RTextView titleText = (RTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RTextView subtitleText = (RTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.cardExtraLayout;
      RConstraintLayout extraLayout = (RConstraintLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new InfoCardBinding((LinearLayout) rootView, titleText, subtitleText, iconView,
          extraLayout, nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
