/*
 * Starts the settings page's update check from a click, running UpdateCheckTask inside a coroutine
 * launched from a scope made for that click.
 */
package app.net.bind;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity;
import com.jalvotix.totoroMealCard.ui.pages.setting.UpdateCheckTask;

import com.drake.net.scope.AndroidScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * <p>
 * 在绑定到页面 ON_DESTROY 事件的作用域中启动任务
 */
public final class UpdateCheckClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public UpdateCheckClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SettingActivity activity = this.activity;
    // Each click runs a new UpdateCheckTask from launch, tied to this activity's ON_DESTROY event and
    // to Dispatchers.Main.
    Function2<CoroutineScope, Continuation<? super Unit>, Object> task = (scope, continuation) -> {
      // run is called straight from the block, which never suspends and returns Unit once run
      // returns.
      new UpdateCheckTask(activity).run();
      return Unit.INSTANCE;
    };
    Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    // Each tap makes its own scope, so two quick taps start two separate checks.
    new AndroidScope(activity, event, dispatcher).launch(task);
  }
}
