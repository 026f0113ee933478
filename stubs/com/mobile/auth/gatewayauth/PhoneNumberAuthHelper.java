// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), which is not rebuilt: it
// never has a carrier number, so every token request reports through the registered TokenResultListener
// (onTokenFailed, on the main thread) that one-key login is unavailable, and the app's own login runs instead.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) { this.listener = listener; }

    /**
     * A new helper on every call, whereas the SDK keeps one shared instance; the timeout of
     * getLoginToken is ignored.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    /** No login page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        String ret = new TokenRet(ResultCode.CODE_ERROR_ENV_CHECK_FAIL, "一键登录不可用").toJson();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }
}
