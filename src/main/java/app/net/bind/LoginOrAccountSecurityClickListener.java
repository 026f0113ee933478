/*
 * Decides where a settings tap leads by login state. With no current user id it opens the login
 * screen; otherwise it opens the account-and-security screen. Login state is read fresh from
 * UserSessionKt on each click, so one listener follows logins and logouts without being rebuilt.
 */
package app.net.bind;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseViewBindingActivity;
import app.privacy.jump.UserSessionKt;

import com.jalvotix.totoroMealCard.ui.pages.setting.AccountSecurityActivity;
import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity;
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

/**
 * <p>
 * 1、登录按钮点击
 * 2、账号与安全点击
 */
public final class LoginOrAccountSecurityClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public LoginOrAccountSecurityClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SettingActivity activity = this.activity;
    BaseViewBindingActivity rootActivity = activity.getRootActivity();
    // A user id that is null or empty counts as logged out.
    boolean loggedIn = !TextUtils.isEmpty(UserSessionKt.getCurrentUserId());
    if (!loggedIn && rootActivity != null) {
      rootActivity.startActivity(new Intent(rootActivity, LoginActivity.class));
    }
    // This is a second if rather than an else, but loggedIn cannot change in between, so one click
    // opens at most one screen.
    if (loggedIn) {
      BaseViewBindingActivity parentActivity = activity.getParentActivity();
      Intent intent = new Intent(parentActivity, AccountSecurityActivity.class);
      parentActivity.startActivity(intent);
    }
  }
}
