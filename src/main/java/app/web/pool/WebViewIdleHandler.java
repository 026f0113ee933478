/*
 * An idle handler that, once the message queue has no pending work, builds one WebView for the
 * pool and adds it to the pool's list.
 */
package app.web.pool;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.MessageQueue;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewIdleHandler
    implements MessageQueue.IdleHandler {
    public final WebViewPool pool;

    public final Context context;

    public WebViewIdleHandler(WebViewPool pool,
        Context context) {
        this.pool = pool;
        this.context = context;
    }

    @Override
    public final boolean queueIdle() {
        WebViewPool pool = this.pool;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(pool, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        WebView createWebView =
            pool.createWebView(
            new MutableContextWrapper(context));
        // createWebView returns null when the WebView constructor fails, and such a null is kept
        // out of the list.
        if (createWebView != null) {
            pool.views.add(createWebView);
        }
        // Returning false removes this handler from the queue, so each registration adds at most
        // one view.
        return false;
    }
}
