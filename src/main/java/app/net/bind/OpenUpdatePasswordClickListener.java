/*
 * Opens the change-password screen when the item is tapped on the account-and-security page. The
 * screen is started from that page's root activity.
 */
package app.net.bind;

import android.content.Intent;
import android.view.View;

import app.base.BaseViewBindingActivity;

import com.jalvotix.totoroMealCard.ui.pages.setting.AccountSecurityActivity;
import com.jalvotix.totoroMealCard.ui.pages.setting.UpdatePasswordActivity;

/**
 * <p>
 * 修改密码按钮点击
 */
public final class OpenUpdatePasswordClickListener implements View.OnClickListener {

  public final AccountSecurityActivity activity;

  public OpenUpdatePasswordClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Each tap starts a new UpdatePasswordActivity, and nothing from this page is put into the
    // intent.
    BaseViewBindingActivity rootActivity = this.activity.getRootActivity();
    Intent intent = new Intent(rootActivity, UpdatePasswordActivity.class);
    rootActivity.startActivity(intent);
  }
}
