/*
 * Opens the forgot-password screen, started from the account login page's root activity.
 */
package app.user.coroutine;

import android.content.Intent;
import android.view.View;

import app.base.BaseViewBindingActivity;

import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity;
import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity;

/**
 * <p>
 * 1、跳转忘记密码页面
 */
public final class OpenForgetPasswordClickListener implements View.OnClickListener {

  public final AccountLoginActivity activity;

  public OpenForgetPasswordClickListener(AccountLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AccountLoginActivity activity = this.activity;
    BaseViewBindingActivity rootActivity = activity.getRootActivity();
    // With no root activity the tap does nothing; no toast or other fallback is shown.
    if (rootActivity != null) {
      rootActivity.startActivity(new Intent(rootActivity, ForgetAccountPasswordActivity.class));
    }
  }
}
