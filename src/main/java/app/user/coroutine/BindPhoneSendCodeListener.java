package app.user.coroutine;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.privacy.store.AppInitializer;
import app.ui.binding.CountDownFormBinding;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity;

/**
 * Click handler for the bind-phone page's send-code button. The phone field is read fresh on each
 * click, so text edited after a send needs another click.
 */
public final class BindPhoneSendCodeListener implements View.OnClickListener {
    public final VerifyCodeBindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeBindPhoneActivity activity = this.activity;
        VerifyCodeBindPhoneActivity.Companion companion = VerifyCodeBindPhoneActivity.Companion;
        String phone = String.valueOf(((CountDownFormBinding) activity.getBinding2()).phoneInput.getText());
        if (!e.h.a.b.q.g_2.y1(phone)) {
            AppInitializer instance = AppInitializer.instance;
            e.j.a.p.a("请输入正确的手机号码");
        } else {
            // Reached only when y1 accepts the phone. The coroutine gets a null completion.
            ViewGroupUtilsApi14.i0(activity, activity.titleBarWithTitle("发送中"), false, null, new SendSmsCodeCoroutine3(activity, phone, null), 6);
        }
    }

    public BindPhoneSendCodeListener(VerifyCodeBindPhoneActivity activity) {
        this.activity = activity;
    }
}
