package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.privacy.store.AppInitializer;
import app.ui.binding.CountDownFormBinding;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity;

/**
 * Submit handler for binding a phone. The checks run in order, so a bad phone is reported before
 * an empty code and only one prompt shows per click.
 */
public final class BindPhoneSubmitListener implements View.OnClickListener {
    public final VerifyCodeBindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeBindPhoneActivity activity = this.activity;
        VerifyCodeBindPhoneActivity.Companion companion = VerifyCodeBindPhoneActivity.Companion;
        String phone = String.valueOf(((CountDownFormBinding) activity.getBinding2()).phoneInput.getText());
        String smsCode = String.valueOf(((CountDownFormBinding) activity.getBinding2()).codeInput.getText());
        if (!e.h.a.b.q.g_2.y1(phone)) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("请输入正确的手机号码");
        } else if (smsCode.length() == 0) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("验证码不能为空");
        } else {
            // Runs only when both checks pass. Phone and code go on exactly as read, untrimmed.
            ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("绑定中"), false, null, new BindPhoneCoroutine(phone, smsCode, activity, null), 6);
        }
    }

    public BindPhoneSubmitListener(VerifyCodeBindPhoneActivity activity) {
        this.activity = activity;
    }
}
