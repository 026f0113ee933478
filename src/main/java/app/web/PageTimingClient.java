/*
 * Times page loads in a WebView and logs them, and hands most other callbacks to the AgentWeb
 * WebViewClient base. onPageStarted stores the current time under the URL the WebView reports.
 * onPageFinished looks up that URL and logs the elapsed milliseconds through Logger. Nothing here
 * removes entries from the shared map, so loading a URL again overwrites its earlier start time.
 * When the render process crashes, WebViewPool is cleared and the host activity is finished.
 * Intent links that name com.youku.phone are swallowed instead of loaded.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import app.event.Logger;
import app.web.pool.WebViewPool;

import java.util.HashMap;

/**
 * 页面统计类型
 */
final public class PageTimingClient extends WebViewClient {
    /**
     * Keyed by the URL passed to onPageStarted; the values are System.currentTimeMillis()
     * readings.
     */
    final public HashMap<String, Long> pageStartTimes = new HashMap();
    final public AbstractWebPageActivity host ;

    public PageTimingClient(AbstractWebPageActivity host) {
        this.host = host;
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            Long startTime = pageStartTimes.get(url);
            // A finish for a URL with no recorded start logs nothing, so only URLs seen by
            // onPageStarted are timed.
            if(startTime != null) {
                long endTime = System.currentTimeMillis();
                // Elapsed milliseconds: a start at 1000 and a finish at 1350 log 350.
                Logger.logInfo("  page mUrl:" + url + "  used time:" + (endTime - startTime));
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }



    /**
     * super receives host.getUrl(), but the start time is stored under the URL the WebView
     * reported, so onPageFinished must look it up by that URL. Exceptions are printed and
     * swallowed here rather than thrown into the WebView callback.
     */
    @Override public void onPageStarted(WebView view, String reportedUrl, Bitmap favicon) {

        try {
            String url = host.getUrl();
            super.onPageStarted(view, url, favicon);
            long startTime = System.currentTimeMillis();
            pageStartTimes.put(reportedUrl, startTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // SSL 错误交给默认处理（取消加载）
        super.onReceivedSslError(view, handler, error);
    }

    @Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // RenderProcessGoneDetail.didCrash() exists from API 26. On older versions, or when the
        // renderer was killed rather than crashed, the base class decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (detail != null && detail.didCrash()) {
                WebViewPool.Companion.clear();
                host.finish();
                // Returning true reports the renderer loss as handled. The pool is cleared and the
                // host finished first.
                return true;
            }
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * 处理页面的跳转
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 指向 com.youku.phone 的 intent 链接直接拦截
        boolean isIntentLink = url.startsWith("intent://");
        if(isIntentLink && url.contains("com.youku.phone")) return true;

        return super.shouldOverrideUrlLoading(view, url);
    }
}
