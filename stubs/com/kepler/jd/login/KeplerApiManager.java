// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager), which is not rebuilt: init reports success, and
// it answers as a phone without the JD app, so opening a page reports OpenAppAction_result_NoJDAPP and opens nothing.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        listener.onSuccess();
    }

    public static KeplerApiManager getWebViewService() { return WEB_VIEW_SERVICE; }

    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) {
        action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP);
    }
}
