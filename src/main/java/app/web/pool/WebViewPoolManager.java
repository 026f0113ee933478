/*
 * Provides the single WebViewPool instance and destroys its pooled views.
 */
package app.web.pool;

import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public final class WebViewPoolManager {
    public WebViewPoolManager(DefaultConstructorMarker marker) {
    }

    /**
     * getInstance creates an empty pool if none exists yet. Each view is destroyed and then
     * removed through the iterator so the list can shrink while it is walked.
     */
    public final void destroyAll() {
        WebViewPool pool = this.getInstance();
        try {
            Iterator<WebView> iterator = pool.views.iterator();

            while (iterator.hasNext()) {
                WebView view = iterator.next();
                view.removeAllViews();
                view.destroy();
                iterator.remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the first read skips the lock once the pool exists, and the second
     * read inside the lock keeps two threads from each creating one.
     */
    public final WebViewPool getInstance() {
        WebViewPool result = WebViewPool.instance;
        if (result == null) {
            synchronized (this) {
                result = WebViewPool.instance;
                if (result == null) {
                    result = new WebViewPool(null);
                    WebViewPool.instance = result;
                }
            }
        }
        return result;
    }

    /** destroyAll under the name PageTimingClient calls. */
    public final void clear() {
        destroyAll();
    }
}
