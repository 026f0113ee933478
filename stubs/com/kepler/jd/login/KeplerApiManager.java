// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager), which is not rebuilt: init reports success, and
// opening a page views its URL in the JD app when that is installed, else views it on the web (the SDK's own page).
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    private static final String JD_APP = "com.jingdong.app.mall";
    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    private KeplerApiManager() {
    }

    /**
     * Calls onSuccess at once on the caller's thread and ignores the key and secret, unlike the
     * SDK's asynchronous init.
     */
    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        listener.onSuccess();
    }

    public static KeplerApiManager getWebViewService() { return WEB_VIEW_SERVICE; }

    /**
     * parameter and timeout are ignored, and the status is reported right after startActivity.
     */
    public void openJDUrlPage(String url, KeplerAttachParameter parameter, Context context, OpenAppAction action, int timeout) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        boolean hasApp;
        try {
            context.getPackageManager().getPackageInfo(JD_APP, 0);
            hasApp = true;
        } catch (PackageManager.NameNotFoundException e) {
            hasApp = false;
        }
        if (hasApp) {
            view.setPackage(JD_APP);
        }
        context.startActivity(view);
        action.onStatus(hasApp ? OpenAppAction.OpenAppAction_result_APP : OpenAppAction.OpenAppAction_result_NoJDAPP);
    }
}
