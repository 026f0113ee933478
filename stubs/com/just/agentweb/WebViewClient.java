// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: an android.webkit.WebViewClient that shows the error
// view when the main frame fails, asks the UI controller about SSL errors and, after interceptUnkownUrl(), keeps
// links of other schemes (app links) from loading.
package com.just.agentweb;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (agentWeb != null) {
            agentWeb.showErrorView();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (agentWeb != null && agentWeb.uiController != null) {
            agentWeb.uiController.onShowSslCertificateErrorDialog(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        // Links such as tel: or mailto: are never handed to another app here, whereas AgentWeb's
        // own client opens them itself.
        boolean web = "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                || "data".equals(scheme) || "file".equals(scheme) || "javascript".equals(scheme);
        if (!web && agentWeb != null && agentWeb.interceptUnknownUrl) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
