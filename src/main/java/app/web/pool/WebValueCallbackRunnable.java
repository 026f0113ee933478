package app.web.pool;

import android.webkit.ValueCallback;

import com.jalvotix.widget.web.SFBWebView;

import f.k0.c.n;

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
        n.f(webView, "this$0");
        SFBWebView.ValueCallbackHandler callbackHandler =
            webView.valueCallbackHandler;
        if (callbackHandler != null) {
            n.c(callbackHandler);
            callbackHandler.handle(valueCallback);
        }
    }
}
