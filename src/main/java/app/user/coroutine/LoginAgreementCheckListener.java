/*
 * Keeps the login screen's confirm button enabled only while the agreement checkbox is checked;
 * unchecking the box disables the button again.
 */
package app.user.coroutine;

import android.widget.CompoundButton;

import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity;

public final class LoginAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VerifyCodeLoginActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.getBinding().confirmButton.setEnabled(isChecked);
    }

    public LoginAgreementCheckListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
