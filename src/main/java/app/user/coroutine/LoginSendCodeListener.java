/*
 * Click handler for the SMS-login send-code button. It reads the phone field and shows a "please
 * enter a correct phone number" toast when RegexUtils.isMobileExact rejects it. Otherwise it runs
 * the login SMS-code coroutine under a "Sending" loading dialog.
 */
package app.user.coroutine;

import android.view.View;


import app.privacy.store.AppInitializer;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

public final class LoginSendCodeListener implements View.OnClickListener {
    public final VerifyCodeLoginActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeLoginActivity activity = this.activity;
        // String.valueOf turns the field's Editable into the String that is both validated and
        // sent.
        String phone = String.valueOf(activity.getBinding().phoneInput.getText());
        if (!RegexUtils.isMobileExact(phone)) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("请输入正确的手机号码");
        } else {
            // Reached only when isMobileExact accepts the phone; otherwise the prompt for a correct phone
            // number shows instead.
            ScopeKt.scopeDialog(activity, activity.loadingDialog("发送中"), (scope, completion) -> SendLoginSmsCodeCoroutineKt.SendLoginSmsCodeCoroutine(scope, activity, phone, completion));
        }
    }

    public LoginSendCodeListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
