/*
 * Binds the dialog_countdown_form layout: a NestedScrollView with a confirm button, two text
 * inputs and a countdown view. Callers go through inflate or bind. bind checks five ids in order
 * and throws on the first one absent, so every field of a returned binding comes from a lookup
 * that succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.widget.CountDownTextView;
import com.jalvotix.totoroMealCard.widget.CustomEditText;

public class CountDownFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final CountDownTextView countDownView;

  public CountDownFormBinding(@NonNull NestedScrollView rootView,
      @NonNull RTextView confirmButton, @NonNull CustomEditText phoneInput,
      @NonNull CustomEditText codeInput, @NonNull LinearLayout extraLayout,
      @NonNull CountDownTextView countDownView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout params. With a null
    // parent, the root's layout attributes from XML get no params built from them.
    View root = inflater.inflate(R.layout.dialog_countdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches rootView and all of its descendants, so each id may sit anywhere
    // inside this layout's tree, not only directly under the root.
    missingId: {
      id = R.id.confirmButton;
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

      id = R.id.extraLayout;
      LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownTextView countDownView = (CountDownTextView) rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new CountDownFormBinding((NestedScrollView) rootView, confirmButton, phoneInput,
          codeInput, extraLayout, countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only through a break, so id always holds the id of the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
