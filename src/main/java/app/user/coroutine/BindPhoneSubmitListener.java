/*
 * Click handler for the bind-phone submit button. It validates the phone number first and then the
 * SMS code, and shows one toast for the first check that fails. Otherwise it runs
 * BindPhoneCoroutine with both values under a "Binding" loading dialog.
 */
package app.user.coroutine;

import android.view.View;


import app.privacy.store.AppInitializer;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

public final class BindPhoneSubmitListener implements View.OnClickListener {
    public final VerifyCodeBindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeBindPhoneActivity activity = this.activity;
        String phone = String.valueOf(activity.getBinding().phoneInput.getText());
        String smsCode = String.valueOf(activity.getBinding().codeInput.getText());
        if (!RegexUtils.isMobileExact(phone)) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("请输入正确的手机号码");
        } else if (smsCode.length() == 0) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("验证码不能为空");
        } else {
            ScopeKt.scopeDialog(activity, activity.loadingDialog("绑定中"), (scope, completion) -> new BindPhoneCoroutine(scope, phone, smsCode, activity).invoke(completion));
        }
    }

    public BindPhoneSubmitListener(VerifyCodeBindPhoneActivity activity) {
        this.activity = activity;
    }
}
