// Stand-in for AgentWeb (io.github.justson:agentweb-core, com.just.agentweb.AgentWeb) on android.webkit.WebView:
// puts the WebView in the given parent with a top progress indicator and a main-frame error view, attaches the
// AgentWeb clients and loads or posts URLs.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    final Activity activity;
    final WebView webView;
    final AgentWebUIControllerImplBase uiController;
    final PermissionInterceptor permissionInterceptor;
    final boolean interceptUnknownUrl;
    final ProgressBar indicator;
    private final FrameLayout frame;
    private final int errorLayout;
    private final int errorClickViewId;
    private View errorView;

    private final IUrlLoader urlLoader = new IUrlLoader() {
        @Override public void loadUrl(String url) { webView.loadUrl(url); }
        @Override public void postUrl(String url, byte[] params) { webView.postUrl(url, params); }
    };

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        // Only destroys the WebView; AgentWeb's own lifecycle first takes it out of its parent and
        // clears its clients and history.
        @Override public void onDestroy() { webView.destroy(); }
    };

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        webView = b.webView != null ? b.webView : new WebView(b.activity);
        uiController = b.uiController;
        permissionInterceptor = b.permissionInterceptor;
        interceptUnknownUrl = b.interceptUnknownUrl;
        errorLayout = b.errorLayout;
        errorClickViewId = b.errorClickViewId;
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorHeightDp > 0) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            if (b.indicatorColor != -1) {
                indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            }
            int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            indicator = null;
        }
        b.parent.addView(frame, b.layoutParams);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);
    }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }
    public IUrlLoader getUrlLoader() { return urlLoader; }
    public WebLifeCycle getWebLifeCycle() { return webLifeCycle; }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            urlLoader.loadUrl(url);
        }
        return this;
    }

    /** Called by WebViewClient when the main frame fails; a click on the error view hides it and reloads. */
    void showErrorView() {
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View target = errorClickViewId == View.NO_ID ? errorView : errorView.findViewById(errorClickViewId);
            target.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor = -1;
        int indicatorHeightDp;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        int errorLayout;
        int errorClickViewId = View.NO_ID;
        boolean interceptUnknownUrl;
        WebView webView;
        AgentWebUIControllerImplBase uiController;
        PermissionInterceptor permissionInterceptor;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.layoutParams = params;
            return this;
        }

        /** color -1 keeps the theme's colour; height in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) { this.webViewClient = client; return this; }
        public AgentBuilder setWebChromeClient(WebChromeClient client) { this.webChromeClient = client; return this; }
        /** Only JavaScript interfaces depend on the check in AgentWeb, and the app adds none. */
        public AgentBuilder setSecurityType(SecurityType type) { return this; }
        public AgentBuilder interceptUnkownUrl() { this.interceptUnknownUrl = true; return this; }
        public AgentBuilder setWebView(WebView webView) { this.webView = webView; return this; }
        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase c) { this.uiController = c; return this; }
        public AgentBuilder setPermissionInterceptor(PermissionInterceptor p) { this.permissionInterceptor = p; return this; }
        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }
}
