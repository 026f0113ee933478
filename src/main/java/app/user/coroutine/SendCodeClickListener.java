package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.ui.binding.RegisterFormBinding;

import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity;

/**
 * <p>
 * 发送验证码按钮点击
 */
public final class SendCodeClickListener implements View.OnClickListener {

  public final ForgetAccountPasswordActivity activity;

  public SendCodeClickListener(ForgetAccountPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ForgetAccountPasswordActivity activity = this.activity;
    String phone = String.valueOf(((RegisterFormBinding) activity.getViewBinding()).nameInput.getText());
    // Only the phone from nameInput is checked; the other form fields are ignored. The request
    // with title "发送中" starts only after y1 accepts it.
    if (!e.h.a.b.q.g_2.y1(phone)) {
      e.j.a.p.a("请输入正确的手机号码");
    } else {
      ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("发送中"), false, null, new SendSmsCodeCoroutine(activity, phone, null), 6);
    }
  }
}
