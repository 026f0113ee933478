// Stand-in for AgentWeb's com.just.agentweb.AgentWebUIControllerImplBase: the UI AgentWeb shows for web events;
// only the SSL error prompt is used. By default the page with the bad certificate is not loaded.
package com.just.agentweb;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    /**
     * Cancels at once without asking, whereas AgentWeb's default controller shows a dialog.
     */
    public void onShowSslCertificateErrorDialog(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
