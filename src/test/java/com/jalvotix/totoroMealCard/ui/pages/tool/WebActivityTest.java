package com.jalvotix.totoroMealCard.ui.pages.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.web.pool.WebViewIdleHandler;
import app.web.pool.WebViewPool;

/** The in-app browser as the callers open it: pooled WebView, url loaded, title from the page, SSL prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void emptyPool() {
        WebViewPool.manager.destroyAll();
    }

    private ActivityController<WebActivity> started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    @Test
    public void footerLinkAndPrivacyPolicy_loadInAPooledViewWithThePageTitle() {
        WebViewPool pool = WebViewPool.getInstance();
        new WebViewIdleHandler(pool, RuntimeEnvironment.getApplication()).queueIdle();
        WebView pooled = pool.views.get(0);

        // BaiduLinkClickListener's call
        WebActivity.Launcher.openWithDefaults(WebActivity.launcher, home, "https://www.baidu.com", null, false, 12);
        ActivityController<WebActivity> controller = started();
        WebActivity page = controller.get();
        assertSame(pooled, page.mWebView);
        assertTrue(pool.views.isEmpty());
        assertEquals("https://www.baidu.com", shadowOf(page.mWebView).getLastLoadedUrl());
        shadowOf(page.mWebView).getWebChromeClient().onReceivedTitle(page.mWebView, "百度一下");
        assertEquals("百度一下", page.getBinding().titleText.getText().toString());
        page.getBinding().rightButton.performClick(); // the menu opens on its anchor
        page.getBinding().leftButton.performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
        assertSame(pooled, pool.views.get(0));

        // OpenPrivacyPolicyClickListener's call
        String policy = "https://web.example/pages/app/privacy_policy.html";
        WebActivity.WebLauncher.start(WebActivity.launcher, home, policy, null, false, 12);
        page = started().get();
        assertSame(pooled, page.mWebView);
        assertEquals(policy, shadowOf(page.mWebView).getLastLoadedUrl());

        // the feedback page posts its query
        WebActivity.open(home, "https://support.qq.com/product/1", "nickname=a&os=Android");
        assertEquals("nickname=a&os=Android", shadowOf(home).getNextStartedActivity().getStringExtra("postData"));
    }

    @Test
    public void sslError_asksOnce_proceedAndCancelReachTheHandler() {
        WebActivity.launcher.open(home, "https://expired.example");
        WebActivity page = started().get();
        Handler first = new Handler();
        Handler second = new Handler();
        sslError(page, first);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        sslError(page, second); // a second error while the prompt is open is refused without asking
        assertEquals("cancel", second.answer);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("proceed", first.answer);
        assertFalse(dialog.isShowing());

        Handler third = new Handler();
        sslError(page, third);
        AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(third.answer);
        next.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", third.answer);
    }

    private static void sslError(WebActivity page, SslErrorHandler handler) {
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("a", "b", "c", "d"), "https://expired.example");
        shadowOf(page.mWebView).getWebViewClient().onReceivedSslError(page.mWebView, handler, error);
    }

    private static final class Handler extends SslErrorHandler {
        String answer;

        @Override
        public void proceed() {
            answer = "proceed";
        }

        @Override
        public void cancel() {
            answer = "cancel";
        }
    }
}
