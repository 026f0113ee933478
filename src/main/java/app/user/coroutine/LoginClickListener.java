/*
 * Validates the account login form and, if it passes, runs the login request under a loading
 * dialog. The phone must pass isMobileExact and the password must be non-empty; the first failing
 * check shows a toast and stops.
 */
package app.user.coroutine;

import android.view.View;



import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

/**
 * <p>
 * 点击登录
 */
public final class LoginClickListener implements View.OnClickListener {

  public final AccountLoginActivity activity;

  public LoginClickListener(AccountLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AccountLoginActivity activity = this.activity;
    String phone = String.valueOf(activity.getBinding().phoneInput.getText());
    // On this screen the codeInput field holds the password.
    String password = String.valueOf(activity.getBinding().codeInput.getText());

    if (!RegexUtils.isMobileExact(phone)) {
      ToastUtils.show("请输入正确的手机号码");
    } else if (password.length() == 0) {
      ToastUtils.show("密码不能为空");
    } else {
      // One valid click starts two scopes: a network scope tied to the activity that runs
      // LoginCoroutine, and a dialog scope titled 登录中 that runs AccountLoginCoroutine with the
      // phone and password.
      ScopeKt.scopeNetLife(activity, new LoginCoroutine(null));
      ScopeKt.scopeDialog(activity, activity.loadingDialog("登录中"), (scope, completion) -> new AccountLoginCoroutine(scope, activity, phone, password).invoke(completion));
    }
  }
}
