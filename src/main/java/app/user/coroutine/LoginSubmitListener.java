/*
 * Click handler for the SMS-login submit button. The phone is checked with
 * RegexUtils.isMobileExact, then the code is checked for being non-empty. Only when both pass does
 * verifyCodeLoginCoroutine run with them under a "Logging in" loading dialog.
 */
package app.user.coroutine;

import android.view.View;


import app.privacy.store.AppInitializer;
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.ToastUtils;
import com.drake.net.utils.ScopeKt;

public final class LoginSubmitListener implements View.OnClickListener {
    public final VerifyCodeLoginActivity activity;

    @Override
    public final void onClick(View view) {
        VerifyCodeLoginActivity activity = this.activity;
        String phone = String.valueOf(activity.getBinding().phoneInput.getText());
        String smsCode = String.valueOf(activity.getBinding().codeInput.getText());
        if (!RegexUtils.isMobileExact(phone)) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("请输入正确的手机号码");
        } else if (smsCode.length() == 0) {
            AppInitializer instance = AppInitializer.instance;
            ToastUtils.show("验证码不能为空");
        } else {
            ScopeKt.scopeDialog(activity, activity.loadingDialog("登录中"), (scope, completion) -> VerifyCodeLoginCoroutineKt.verifyCodeLoginCoroutine(scope, phone, smsCode, activity, completion));
        }
    }

    public LoginSubmitListener(VerifyCodeLoginActivity activity) {
        this.activity = activity;
    }
}
