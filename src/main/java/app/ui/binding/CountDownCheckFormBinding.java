/*
 * Binds the dialog_countdown_check_form layout, a NestedScrollView holding a phone and code input
 * pair, a countdown view, an agreement checkbox, a status text and a confirm button. Both inflate
 * forms end in bind. It looks up eight children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its resource. The fields are final and set once in the
 * constructor, so a binding reflects only the tree it was bound to, and a new inflation needs a
 * new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CountDownTextView;
import com.jalvotix.totoroMealCard.widget.CustomEditText;

public class CountDownCheckFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final RCheckBox agreementCheckBox;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CountDownTextView countDownView;

  /**
   * Stores the views bind found and does no lookups of its own, so a caller that constructs it
   * directly supplies every view.
   */
  public CountDownCheckFormBinding(@NonNull NestedScrollView rootView,
      @NonNull RTextView confirmButton, @NonNull CustomEditText phoneInput,
      @NonNull CustomEditText codeInput, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout passwordLayout, @NonNull RCheckBox agreementCheckBox,
      @NonNull TextView statusText, @NonNull CountDownTextView countDownView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.agreementCheckBox = agreementCheckBox;
    this.statusText = statusText;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownCheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return parent instead of
    // the inflated root. Attaching, when requested, is done by addView so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_countdown_check_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownCheckFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and the first null breaks here. With phoneInput present but
    // codeInput missing, id is R.id.codeInput when the block ends, and that name goes into the
    // message.
    missingId: {
      id = R.id.checkFormConfirmButton;
      RTextView confirmButton = (RTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      CustomEditText phoneInput = (CustomEditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CustomEditText codeInput = (CustomEditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout passwordLayout = (LinearLayout) rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      RCheckBox agreementCheckBox = (RCheckBox) rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownTextView countDownView = (CountDownTextView) rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      return new CountDownCheckFormBinding((NestedScrollView) rootView, confirmButton, phoneInput,
          codeInput, nameLayout, passwordLayout, agreementCheckBox, statusText, countDownView);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
