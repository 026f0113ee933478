/*
 * Binds the item_check layout, whose root is a ConstraintLayout. bind finds seven required
 * children and passes them to the constructor. inflate builds the tree and hands its root to bind,
 * and getRoot returns that root. titleView holds the same object as title, so a change through
 * either name affects the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RCheckBox check;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView value;

  // title under the name the login page uses.
  public final RTextView titleView;

  /**
   * Only assigns fields; every lookup and null check happens in bind before this constructor runs.
   */
  public ItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView title,
      @NonNull ImageView icon, @NonNull LinearLayout more, @NonNull RCheckBox check,
      @NonNull TextView label, @NonNull TextView details, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.check = check;
    this.label = label;
    this.details = details;
    this.value = value;
    this.titleView = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the item root rather than the parent. A given parent
    // still supplies the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // earliest one; a layout lacking both title and value reports R.id.title.
      id = R.id.title;
      RTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.check;
      RCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That can only
      // happen after all seven lookups have succeeded.
      return new ItemCheckBinding((ConstraintLayout) rootView, title, icon, more, check, label,
          details, value);
    }
    // Reached only through a break, with id holding the first view that was not found.
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
