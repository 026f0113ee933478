/*
 * Click handler for the bind-phone screen's send-code button. It reads the phone field and shows a
 * toast when RegexUtils.isMobileExact rejects the number. Otherwise it starts the send-SMS
 * coroutine inside a scope tied to a "Sending" loading dialog.
 */
package app.user.coroutine;

import android.view.View;


import app.privacy.store.AppInitializer;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

public final class BindPhoneSendCodeListener implements View.OnClickListener {
    public final VerifyCodeBindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeBindPhoneActivity activity = this.activity;
        // String.valueOf turns the field's Editable into a plain String, which is used both for
        // the regex check and for the request.
        String phone = String.valueOf(activity.getBinding().phoneInput.getText());
        if (!RegexUtils.isMobileExact(phone)) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("请输入正确的手机号码");
        } else {
            // Reached only when isMobileExact accepts the phone. The coroutine gets a null completion.
            ScopeKt.scopeDialog(activity, activity.loadingDialog("发送中"), (scope, completion) -> SendBindPhoneSmsCodeCoroutineKt.SendBindPhoneSmsCodeCoroutine(scope, activity, phone, completion));
        }
    }

    public BindPhoneSendCodeListener(VerifyCodeBindPhoneActivity activity) {
        this.activity = activity;
    }
}
