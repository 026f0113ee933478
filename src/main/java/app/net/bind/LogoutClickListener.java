/*
 * Logs the user out from the settings screen. It overwrites the stored user info and token with
 * null, posts a logout event, then returns to the main screen. The store is written before the
 * event is posted, so an observer that reads the store when the event arrives finds both entries
 * already replaced.
 */
package app.net.bind;

import android.content.Intent;
import android.view.View;

import app.base.BaseViewBindingActivity;
import app.privacy.store.MmkvStore;
import app.event.PostedEvent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.jalvotix.totoroMealCard.ui.pages.MainActivity;
import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity;

/**
 * <p>
 * 退出登录按钮点击
 */
public final class LogoutClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public LogoutClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SettingActivity activity = this.activity;
    BaseViewBindingActivity parentActivity = activity.getParentActivity();
    MmkvStore.instance.putParcelable("UserInfo", null);
    MmkvStore.instance.putParcelable("TokenModel", null);
    Observable observable = LiveEventBus.get("default", PostedEvent.class);
    PostedEvent event = new PostedEvent();
    // Observers on the "default" channel tell this event apart by the logoutSuccess flag in
    // params; the body stays null.
    event.params.put("logoutSuccess", Boolean.TRUE);
    event.body = null;
    observable.post(event);
    // The main screen opens only when there is a parent activity; the store writes and the posted
    // event have already happened either way.
    if (parentActivity != null) {
      Integer defaultTab = 0;
      Intent intent = new Intent(parentActivity, MainActivity.class);
      intent.putExtra("defaultTab", defaultTab);
      parentActivity.startActivity(intent);
    }
  }
}
