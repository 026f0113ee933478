package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.ui.binding.LoginFormBinding;

import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity;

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
    String phone = String.valueOf(((LoginFormBinding) activity.getViewBinding()).phoneInput.getText());
    // The password is read from codeInput; both texts are read once per click.
    String password = String.valueOf(((LoginFormBinding) activity.getViewBinding()).codeInput.getText());

    // Checks stop at the first failure, so a click shows at most one toast.
    if (!e.h.a.b.q.g_2.y1(phone)) {
      e.j.a.p.a("请输入正确的手机号码");
    } else if (password.length() == 0) {
      e.j.a.p.a("密码不能为空");
    } else {
      // On a valid click both coroutines start, LoginCoroutine first, then the account login under
      // "登录中".
      ViewGroupUtilsApi14.k0(activity, null, null, new LoginCoroutine(null), 3);
      ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("登录中"), false, null, new AccountLoginCoroutine(activity, phone, password, null), 6);
    }
  }
}
