/*
 * Opens the change-phone screen when the item is tapped on the account-and-security page. The
 * screen is started from that page's root activity.
 */
package app.net.bind;

import android.content.Intent;
import android.view.View;

import app.base.BaseViewBindingActivity;

import com.jalvotix.totoroMealCard.ui.pages.setting.AccountSecurityActivity;
import com.jalvotix.totoroMealCard.ui.pages.setting.UpdatePhoneActivity;

/**
 * <p>
 * <p>
 * 跳转修改手机号
 */
public final class OpenUpdatePhoneClickListener implements View.OnClickListener {

  public final AccountSecurityActivity activity;

  public OpenUpdatePhoneClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Each tap starts a new UpdatePhoneActivity, and nothing from this page is put into the
    // intent.
    BaseViewBindingActivity rootActivity = this.activity.getRootActivity();
    Intent intent = new Intent(rootActivity, UpdatePhoneActivity.class);
    rootActivity.startActivity(intent);
  }
}
