/*
 * Holds pre-built WebViews for the whole process: WebViewPoolManager creates the single instance
 * lazily, WebViewIdleHandler fills views, and destroyAll empties it. createWebView gives every new
 * view the same fixed settings.
 */
package app.web.pool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.event.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public final class WebViewPool {
    /**
     * volatile lets the double-checked locking in WebViewPoolManager.getInstance hand a fully
     * built pool to other threads.
     */
    public static volatile WebViewPool instance;
    public static final WebViewPoolManager manager = new WebViewPoolManager(
        (DefaultConstructorMarker) null);
    /** The name Java callers use for manager. */
    public static final WebViewPoolManager Companion = manager;

    /**
     * ArrayList is not synchronized; the list starts with room for one view and grows as views are
     * added.
     */
    public final List<WebView> views = new ArrayList<>(1);

    public WebViewPool(DefaultConstructorMarker marker) {
    }

    public static WebViewPool getInstance() {
        return manager.getInstance();
    }

    public final WebView createWebView(Context context) {
        // Starts as null so the method returns null if the WebView constructor throws.
        WebView webView = null;
        try {
            webView = new WebView(context);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            settings.setAllowFileAccess(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setJavaScriptEnabled(true);
            // Together with the wide viewport below, this lays the page out by its viewport and
            // zooms out to fit the view's width.
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // Third-party cookies are enabled per view, so each view made here gets this call.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } catch (Exception e) {
            // Any failure is only logged; when a later setting throws, the partly configured view
            // is still returned.
            Logger.logErrorMessage(e.getMessage());
        }

        return webView;
    }
}
