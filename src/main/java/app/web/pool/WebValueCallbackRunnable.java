/*
 * A runnable that passes the stored ValueCallback to the SFBWebView's valueCallbackHandler when it
 * runs.
 */
package app.web.pool;

import android.webkit.ValueCallback;

import com.jalvotix.widget.web.SFBWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebValueCallbackRunnable
    implements Runnable {
    public final SFBWebView webView;

    public final ValueCallback valueCallback;

    public WebValueCallbackRunnable(
        SFBWebView webView,
        ValueCallback valueCallback) {
        this.webView = webView;
        this.valueCallback = valueCallback;
    }

    @Override
    public final void run() {
        SFBWebView webView = this.webView;
        ValueCallback valueCallback =
            this.valueCallback;
        Intrinsics.checkNotNullParameter(webView, "this$0");
        SFBWebView.ValueCallbackHandler callbackHandler =
            webView.valueCallbackHandler;
        if (callbackHandler != null) {
            Intrinsics.checkNotNull(callbackHandler);
            callbackHandler.handle(valueCallback);
        }
    }
}
