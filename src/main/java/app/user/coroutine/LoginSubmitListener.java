package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.privacy.store.AppInitializer;
import app.ui.binding.CountDownCheckFormBinding;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity;

/**
 * Login submit handler. The phone check runs before the empty-code check, so a click shows at most
 * one prompt.
 */
public final class LoginSubmitListener implements View.OnClickListener {
    public final VerifyCodeLoginActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeLoginActivity activity = this.activity;
        int loginType = VerifyCodeLoginActivity.loginType;
        String phone = String.valueOf(((CountDownCheckFormBinding) activity.getBinding2()).phoneInput.getText());
        String smsCode = String.valueOf(((CountDownCheckFormBinding) activity.getBinding2()).codeInput.getText());
        if (!e.h.a.b.q.g_2.y1(phone)) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("请输入正确的手机号码");
        } else if (smsCode.length() == 0) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("验证码不能为空");
        } else {
            // Both fields go to the coroutine as read, untrimmed.
            ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("登录中"), false, null, new VerifyCodeLoginCoroutine(activity, phone, smsCode, null), 6);
        }
    }

    public LoginSubmitListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
