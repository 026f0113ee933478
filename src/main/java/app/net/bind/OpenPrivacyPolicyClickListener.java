/*
 * Opens the privacy policy page in the in-app WebActivity when the settings item is tapped.
 */
package app.net.bind;

import android.view.View;

import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity;
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

/**
 * <p>
 * 隐私权限按钮点击
 */
public final class OpenPrivacyPolicyClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public OpenPrivacyPolicyClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SettingActivity activity = this.activity;
    // Each tap launches a new page with the fixed policy URL, started from the settings screen's
    // root activity.
    WebActivity.Launcher.openWithDefaults(WebActivity.launcher, activity.getRootActivity(),
        "https://web.example/pages/app/privacy_policy.html", null, false, 12);
  }
}
