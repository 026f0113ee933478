/*
 * Checks the forgot-password form and submits a password reset under a 设置中 loading dialog. The
 * checks run in order: valid phone, non-empty SMS code, non-empty new password, non-empty
 * confirmation, then equality. The first failure shows a toast and stops.
 */
package app.user.coroutine;

import android.view.View;



import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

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
    // Each binding field holds a different value from its name: nameInput holds the phone,
    // emailInput the SMS code, phoneInput the new password and codeInput the confirmation.
    String phone = String.valueOf(activity.getBinding().nameInput.getText());
    String smsCode = String.valueOf(activity.getBinding().emailInput.getText());
    String newPassword = String.valueOf(activity.getBinding().phoneInput.getText());
    String confirmPassword = String.valueOf(activity.getBinding().codeInput.getText());

    if (!RegexUtils.isMobileExact(phone)) {
      ToastUtils.show("请输入正确的手机号码");
    } else if (smsCode.length() == 0) {
      ToastUtils.show("验证码不能为空");
    } else if (newPassword.length() == 0) {
      ToastUtils.show("新密码不能为空");
    } else if (confirmPassword.length() == 0) {
      // An empty confirmation gets the same message as an empty new password.
      ToastUtils.show("新密码不能为空");
    } else if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
      ToastUtils.show("两次输入的新密码不一致");
    } else {
      // confirmPassword is passed as the new password; it equals newPassword at this point, so the
      // value sent is the same.
      ScopeKt.scopeDialog(activity, activity.loadingDialog("设置中"), (scope, completion) -> ForgetPasswordSubmitCoroutineKt.ForgetPasswordSubmitCoroutine(scope, activity, phone, confirmPassword, smsCode, completion));
    }
  }
}
