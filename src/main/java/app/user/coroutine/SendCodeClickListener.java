package app.user.coroutine;

import android.view.View;



import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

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
    String phone = String.valueOf(activity.getBinding().nameInput.getText());
    // Only the phone from nameInput is checked; the other form fields are ignored. The request
    // with title "发送中" starts only after isMobileExact accepts it.
    if (!RegexUtils.isMobileExact(phone)) {
      ToastUtils.show("请输入正确的手机号码");
    } else {
      ScopeKt.scopeDialog(activity, activity.loadingDialog("发送中"), (scope, completion) -> SendSmsCodeCoroutineKt.sendSmsCodeCoroutine(scope, phone, activity, completion));
    }
  }
}
