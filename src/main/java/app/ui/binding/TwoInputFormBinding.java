/*
 * Binds the dialog_two_input_form layout, a LinearLayout with a confirm button and two
 * CustomEditText inputs. bind requires all three ids and builds the binding. The constructor then
 * copies usernameInput into etRealName, so both fields point at one view and text set through
 * either one shows in both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CustomEditText;

public final class TwoInputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final CustomEditText usernameInput;

  @NonNull
  public final CustomEditText passwordInput;

  // usernameInput under the name the real-name page uses.
  public final CustomEditText etRealName;

  /**
   * Keeps references only; no view is created or looked up here.
   */
  public TwoInputFormBinding(@NonNull LinearLayout rootView, @NonNull RTextView confirmButton,
      @NonNull CustomEditText usernameInput, @NonNull CustomEditText passwordInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.etRealName = usernameInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the LinearLayout root. A true
    // attachToParent is honoured by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoInputFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The confirm button is looked up first, so a layout missing all three views reports
    // twoInputConfirmButton.
    missingId: {
      id = R.id.twoInputConfirmButton;
      RTextView confirmButton = (RTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      CustomEditText usernameInput = (CustomEditText) rootView.findViewById(id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomEditText passwordInput = (CustomEditText) rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new TwoInputFormBinding((LinearLayout) rootView, confirmButton, usernameInput,
          passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
