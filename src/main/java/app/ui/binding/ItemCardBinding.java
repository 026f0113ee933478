/*
 * Binds the item_card layout, whose root must be a ConstraintLayout. inflate builds it, and bind
 * checks five ids in order, throwing with the first missing one. The constructor keeps the root,
 * the badge and three text views, and exposes the badge a second time as tvAwardMsg.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView badge;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  // badge under the name the award list uses.
  public final RTextView tvAwardMsg;

  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avatarLayout,
      @NonNull RTextView badge, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.rootView = rootView;
    this.badge = badge;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    // Same object as badge, so changes through either name show in both.
    this.tvAwardMsg = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from the XML unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // avatar_layout is checked first, so when it and badge are both absent the error names
      // avatar_layout.
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = (LinearLayout) rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.badge;
      RTextView badge = (RTextView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every id check
      // has passed.
      return new ItemCardBinding((ConstraintLayout) rootView, avatarLayout, badge, textOne,
          textTwo, textThree);
    }
    // The message carries the full resource name, such as <package>:id/text_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
