package app.web.pool;

import android.annotation.SuppressLint;
import android.content.Context;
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
    public static volatile WebViewPool instance;
    public static final WebViewPoolManager manager = new WebViewPoolManager(
        (DefaultConstructorMarker) null);
    /** The name Java callers use for manager. */
    public static final WebViewPoolManager Companion = manager;

    public final List<WebView> views = new ArrayList<>(1);

    public WebViewPool(DefaultConstructorMarker marker) {
    }

    public static WebViewPool getInstance() {
        return manager.getInstance();
    }

    public final WebView createWebView(Context context) {
        WebView webView = null;
        try {
            webView = new WebView(context);
            webView.setBackgroundColor(0);
            webView.setOverScrollMode(2);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            settings.setAllowFileAccess(true);
            settings.setCacheMode(-1);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            Logger.logErrorMessage(e.getMessage());
        }

        return webView;
    }
}
