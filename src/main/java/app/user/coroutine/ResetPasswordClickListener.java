package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.ui.binding.RegisterFormBinding;

import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 1、点击修改密码
 */
public final class ResetPasswordClickListener implements View.OnClickListener {

  public final ForgetAccountPasswordActivity activity;

  public ResetPasswordClickListener(ForgetAccountPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ForgetAccountPasswordActivity activity = this.activity;
    // Inputs map as phone from nameInput, smsCode from emailInput, new password from phoneInput
    // and confirmation from codeInput; keep this mapping when the layout changes.
    String phone = String.valueOf(((RegisterFormBinding) activity.getViewBinding()).nameInput.getText());
    String smsCode = String.valueOf(((RegisterFormBinding) activity.getViewBinding()).emailInput.getText());
    String newPassword = String.valueOf(((RegisterFormBinding) activity.getViewBinding()).phoneInput.getText());
    String confirmPassword = String.valueOf(((RegisterFormBinding) activity.getViewBinding()).codeInput.getText());

    // Only the first failing check is shown; an empty confirmation shows the same text as an empty
    // new password.
    if (!e.h.a.b.q.g_2.y1(phone)) {
      e.j.a.p.a("请输入正确的手机号码");
    } else if (smsCode.length() == 0) {
      e.j.a.p.a("验证码不能为空");
    } else if (newPassword.length() == 0) {
      e.j.a.p.a("新密码不能为空");
    } else if (confirmPassword.length() == 0) {
      e.j.a.p.a("新密码不能为空");
    } else if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
      e.j.a.p.a("两次输入的新密码不一致");
    } else {
      // confirmPassword equals newPassword by now, so either value would send the same.
      ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("设置中"), false, null, new ForgetPasswordSubmitCoroutine(activity, phone, smsCode, confirmPassword, null), 6);
    }
  }
}
