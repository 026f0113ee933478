/*
 * Binds the dialog_item_selector layout, a LinearLayout with a title, four row containers and a
 * footer text. Views reach the binding through bind, which both inflate forms call; it requires
 * all six ids and fails on the first one missing. btnLogout is different: the constructor looks it
 * up itself, without any check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public final class ItemSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView titleText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView footerText;

  // The logout button of the settings page.
  public final RTextView btnLogout;

  /**
   * Takes the root and the six views that bind verified, then ends with one lookup of its own.
   */
  public ItemSelectorBinding(@NonNull LinearLayout rootView, @NonNull RTextView titleText,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.footerText = footerText;
    // This is null when the tree has no btnLogout view, because the lookup is not part of bind's
    // checks, so test it before use.
    this.btnLogout = rootView.findViewById(R.id.btnLogout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and its root layout params from XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The four rows are separate required ids. A layout that drops any one of them, say rowThree,
    // fails with that name even when the other rows exist.
    missingId: {
      id = R.id.selectorTitleText;
      RTextView titleText = (RTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowOne;
      LinearLayout rowOne = (LinearLayout) rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = (LinearLayout) rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = (LinearLayout) rootView.findViewById(id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      LinearLayout rowFour = (LinearLayout) rootView.findViewById(id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new ItemSelectorBinding((LinearLayout) rootView, titleText, rowOne, rowTwo, rowThree,
          rowFour, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
