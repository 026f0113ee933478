// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: an android.webkit.WebChromeClient that moves the
// progress indicator and answers location prompts: refused when the PermissionInterceptor intercepts them or the
// app does not hold the location permission.
package com.just.agentweb;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null && agentWeb.indicator != null) {
            agentWeb.indicator.setProgress(newProgress);
            agentWeb.indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // A missing location permission gives a refusal here, whereas AgentWeb requests it at
        // runtime and answers after the user's choice.
        boolean allow = agentWeb != null
                && (agentWeb.permissionInterceptor == null
                    || !agentWeb.permissionInterceptor.intercept(agentWeb.webView.getUrl(), permissions, "Location"))
                && agentWeb.activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED;
        callback.invoke(origin, allow, false);
    }
}
