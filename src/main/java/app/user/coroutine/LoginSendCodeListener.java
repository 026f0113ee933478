package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.privacy.store.AppInitializer;
import app.ui.binding.CountDownCheckFormBinding;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity;

/**
 * Send-code handler for the code-login page. The phone text is read fresh on every click.
 */
public final class LoginSendCodeListener implements View.OnClickListener {
    public final VerifyCodeLoginActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeLoginActivity activity = this.activity;
        int loginType = VerifyCodeLoginActivity.loginType;
        String phone = String.valueOf(((CountDownCheckFormBinding) activity.getBinding2()).phoneInput.getText());
        if (!e.h.a.b.q.g_2.y1(phone)) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("请输入正确的手机号码");
        } else {
            // Reached only when y1 accepts the phone; otherwise the prompt for a correct phone
            // number shows instead.
            ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("发送中"), false, null, new SendSmsCodeCoroutine2(activity, phone, null), 6);
        }
    }

    public LoginSendCodeListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
