/*
 * Follows the bind-phone binding's pattern for the form with an agreement checkbox: the inflated
 * CountDownCheckFormBinding's views go to the super constructor, and four of them are exposed
 * again under the page's names. The aliases and the inherited fields refer to the same widgets, so
 * listeners reading the form fields see what the page set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding.CountDownCheckFormBinding;

import com.jalvotix.totoroMealCard.widget.CountDownTextView;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;

/**
 * The verify-code login page's binding: CountDownCheckFormBinding (which its listeners read) with
 * the names the page uses.
 */
public final class ActivityVerifyCodeLoginBinding extends CountDownCheckFormBinding {
  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final RTextView btnLogin;

  @NonNull
  public final RCheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreement;

  private ActivityVerifyCodeLoginBinding(@NonNull CountDownCheckFormBinding form) {
    // The two layouts are not kept by the form binding, so they are not passed on.
    super(form.rootView, form.confirmButton, form.phoneInput, form.codeInput, null, null,
        form.agreementCheckBox, form.statusText, form.countDownView);
    // Reads the inherited fields that super has just set, so each alias is the same object:
    // tvAgreement is the form's statusText, and btnLogin is its confirmButton.
    this.tvCountDown = countDownView;
    this.btnLogin = confirmButton;
    this.cbAgreement = agreementCheckBox;
    this.tvAgreement = statusText;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The constructor is private, so this is the only entry point, and the form is always inflated
    // before wrapping.
    return new ActivityVerifyCodeLoginBinding(CountDownCheckFormBinding.inflate(inflater));
  }
}
