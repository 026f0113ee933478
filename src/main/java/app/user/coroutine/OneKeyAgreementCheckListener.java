/*
 * Copies every change of the agreement checkbox onto the login activity's titleView as its enabled
 * flag. The titleView's state before the first change is left to the activity.
 */
package app.user.coroutine;

import android.widget.CompoundButton;


import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

/**
 * <p>
 * 勾选状态变化时切换控件的可用状态
 */
public final class OneKeyAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final LoginActivity activity;

  public OneKeyAgreementCheckListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // titleView's enabled state follows the checkbox both ways, so unchecking disables it again.
    this.activity.getBinding().titleView.setEnabled(isChecked);
  }
}
