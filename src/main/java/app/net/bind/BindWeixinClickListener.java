/*
 * Decides what a tap on the settings page's WeChat row does. A missing user id sends the user to
 * LoginActivity; otherwise a WeChat authorization request goes out through WxHelper until binding
 * is marked done on the activity.
 */
package app.net.bind;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseViewBindingActivity;
import app.privacy.jump.UserSessionKt;
import app.wechat.WxHelper;

import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity;
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

/**
 * <p>
 * 绑定微信点击
 */
public final class BindWeixinClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public BindWeixinClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SettingActivity activity = this.activity;
    // With no root activity, a logged-out tap opens nothing.
    BaseViewBindingActivity rootActivity = activity.getRootActivity();
    // A null or empty id both count as logged out, and the two branches below need opposite
    // values, so they never both run.
    boolean loggedIn = !TextUtils.isEmpty(UserSessionKt.getCurrentUserId());
    // Without a user id the tap opens login instead of binding.
    if (!loggedIn && rootActivity != null) {
      rootActivity.startActivity(new Intent(rootActivity, LoginActivity.class));
    }
    // The WeChat auth request goes out only when logged in and bindSucceeded is still false; once
    // bound, taps do nothing further.
    if (!(!loggedIn || activity.bindSucceeded)) {
      WxHelper.sendAuthRequest(activity.getRootActivity());
    }
  }
}
