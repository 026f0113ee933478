/*
 * Links the login submit button to the agreement checkbox, so the button is enabled exactly while
 * the box is checked.
 */
package app.user.coroutine;

import android.widget.CompoundButton;


import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity;

/**
 * <p>
 * 监听协议勾选
 */
public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final AccountLoginActivity activity;

  public AgreementCheckListener(AccountLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // This runs on every change, so unchecking disables the button again; the button's state
    // before the first change is not set here.
    this.activity.getBinding().submitButton.setEnabled(isChecked);
  }
}
