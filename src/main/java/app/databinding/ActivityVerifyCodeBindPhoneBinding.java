/*
 * Wraps an inflated CountDownFormBinding in a subclass by passing its views to the super
 * constructor, then exposes two of them again under the page's names. The aliases are the same
 * view objects as the form fields, so either name reaches the same widget.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.ui.binding.CountDownFormBinding;

import com.jalvotix.totoroMealCard.widget.CountDownTextView;
import com.ruffian.library.widget.RTextView;

/**
 * The bind-phone page's binding: CountDownFormBinding (which its listeners read) with the names
 * the page uses.
 */
public final class ActivityVerifyCodeBindPhoneBinding extends CountDownFormBinding {
  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final RTextView btnSubmit;

  private ActivityVerifyCodeBindPhoneBinding(@NonNull CountDownFormBinding form) {
    // extraLayout is not kept by the form binding, so it is not passed on.
    super(form.rootView, form.confirmButton, form.phoneInput, form.codeInput, null,
        form.countDownView);
    this.tvCountDown = countDownView;
    this.btnSubmit = confirmButton;
  }

  @NonNull
  public static ActivityVerifyCodeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The constructor is private, so inflate is the only way to get an instance, and it inflates
    // the whole form first.
    return new ActivityVerifyCodeBindPhoneBinding(CountDownFormBinding.inflate(inflater));
  }
}
