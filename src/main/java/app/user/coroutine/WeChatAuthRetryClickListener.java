/*
 * Turns each click into a call of JumpHelper.checkPrivacyAgreed and hands it the login activity's
 * callback for retrying WeChat authorization. Whether that callback runs, and when, is decided
 * inside checkPrivacyAgreed.
 */
package app.user.coroutine;

import android.view.View;

import app.privacy.jump.JumpHelper;

import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

/**
 * <p>
 * 先检查隐私协议，再执行对应的回调
 */
public final class WeChatAuthRetryClickListener implements View.OnClickListener {

  public final LoginActivity activity;

  public WeChatAuthRetryClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoginActivity activity = this.activity;
    // Hands over WeChatAuthRetryCallback, built fresh per click around this activity; the check
    // itself uses the parent activity.
    JumpHelper.checkPrivacyAgreed(activity.getParentActivity(), new LoginActivity.WeChatAuthRetryCallback(activity));
  }
}
