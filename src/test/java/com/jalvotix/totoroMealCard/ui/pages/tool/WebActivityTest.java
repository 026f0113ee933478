/*
 * Robolectric tests of WebActivity as other screens open it: each test makes a source activity
 * start the page, then started() reads that intent and runs WebActivity with it. The checks centre
 * on the WebView the page takes from the WebViewPool singleton: the url loaded or body posted into
 * it, the title taken from its chrome client, the toolbar menu, and the prompt its WebViewClient
 * raises on an SSL error. All tests share the one pool, so emptyPool runs after each.
 * feedbackPage_postsItsQueryToTheUrl puts its own PostRecorder in the pool so that the page picks
 * it up.
 */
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
import android.content.MutableContextWrapper;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.ui.pages.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import app.testing.StubSession;
import app.web.pool.WebViewPool;

/** The in-app browser as the callers open it: pooled WebView, url loaded, title from the page, menu, post data, SSL prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * A plain activity that starts WebActivity in the tests that need no main screen; JUnit makes
     * a new test instance per test method, so each test gets a fresh one.
     */
    private final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The pool is one singleton for every test, so a view one test leaves there could otherwise be
     * handed to the next test's page.
     */
    @After
    public void emptyPool() {
        WebViewPool.manager.destroyAll();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call sees the
     * next start, not this one; setup() then runs the page through create, start and resume.
     */
    private ActivityController<WebActivity> started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    @Test
    public void footerLinkAndPrivacyPolicy_loadInThePooledViewThatTheMainScreenMade() {
        // stop() runs in finally so that a failing assertion still ends the session before the
        // next test.
        StubSession session = new StubSession(false);
        try {
            // the main screen fills the WebView pool once its start has settled
            MainActivity main = session.launch(MainActivity.class, null).get();
            shadowOf(Looper.getMainLooper()).idle();
            WebViewPool pool = WebViewPool.getInstance();
            // The first pooled view: the page must later hold this very instance, which proves the
            // pool was used and no new view was made.
            WebView pooled = pool.views.get(0);
            // a secure page loads no script or frame over plain http
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, pooled.getSettings().getMixedContentMode());

            main.findViewById(R.id.rd_footer_layout).performClick(); // the home tab's footer link
            ActivityController<WebActivity> controller = started(main);
            WebActivity page = controller.get();
            assertSame(pooled, page.mWebView);
            // The pool is empty once the page holds the view, so the view was taken out rather
            // than shared.
            assertTrue(pool.views.isEmpty());
            assertEquals("https://www.baidu.com", shadowOf(page.mWebView).getLastLoadedUrl());
            // Calls the chrome client as the page would on learning its title; the title bar must
            // show exactly the string passed.
            shadowOf(page.mWebView).getWebChromeClient().onReceivedTitle(page.mWebView, "百度一下");
            assertEquals("百度一下", page.getBinding().titleText.getText().toString());
            // the menu's one item reloads the page
            page.getBinding().rightButton.performClick();
            ((PopupMenu) page.mToolbarMenu.getValue()).getMenu().performIdentifierAction(R.id.web_menu_refresh, 0);
            // Exactly one reload, so opening the menu with the right button reloads nothing by
            // itself.
            assertEquals(1, shadowOf(page.mWebView).getReloadInvocations());
            page.getBinding().leftButton.performClick();
            assertTrue(page.isFinishing());
            // destroy() runs the teardown that the next assertion checks: the page's view is back
            // at the head of the pool.
            controller.destroy();
            assertSame(pooled, pool.views.get(0));

            // OpenPrivacyPolicyClickListener's call
            String policy = "https://web.example/pages/app/privacy_policy.html";
            WebActivity.Launcher.openWithDefaults(WebActivity.launcher, main, policy, null, false, 12);
            page = started(main).get();
            // The view returned by the first page is handed out again, so one pooled view serves
            // both pages in turn.
            assertSame(pooled, page.mWebView);
            assertEquals(policy, shadowOf(page.mWebView).getLastLoadedUrl());
        } finally {
            session.stop();
        }
    }

    @Test
    public void feedbackPage_postsItsQueryToTheUrl() {
        PostRecorder recorder = new PostRecorder();
        // Putting the recorder in the pool makes the page use it, so its postUrl override catches
        // what would be sent.
        WebViewPool.getInstance().views.add(recorder);
        // With a body as the third argument the page posts it to the url; the recorder joins url
        // and body with a space, giving the string expected below.
        WebActivity.open(home, "https://support.qq.com/product/1", "nickname=a&os=Android");
        assertSame(recorder, started(home).get().mWebView);
        assertEquals("https://support.qq.com/product/1 nickname=a&os=Android", recorder.posted);
    }

    /** A pooled WebView that keeps what it is asked to post. */
    private static final class PostRecorder extends WebView {
        String posted;

        PostRecorder() {
            // The application in a MutableContextWrapper, whose base context can be swapped later,
            // such as for the activity that shows the view.
            super(new MutableContextWrapper(RuntimeEnvironment.getApplication()));
        }

        @Override
        public void postUrl(String url, byte[] postData) {
            // Records instead of posting, so nothing goes over the network; the body bytes are
            // read back as UTF-8.
            posted = url + " " + new String(postData, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void sslError_asksOnce_eitherButtonCancelsTheError() {
        WebActivity.launcher.open(home, "https://expired.example");
        WebActivity page = started(home).get();
        Handler first = new Handler();
        Handler second = new Handler();
        sslError(page, first);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // second is answered at once, while first stays waiting on the open dialog.
        sslError(page, second); // a second error while the prompt is open is refused without asking
        assertEquals("cancel", second.answer);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Even the positive button answers cancel: whichever button is pressed, the error never
        // proceeds.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before first's answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", first.answer);
        assertFalse(dialog.isShowing());

        Handler third = new Handler();
        sslError(page, third);
        AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once the first dialog is closed, a new error asks again: a fresh dialog shows and third
        // has no answer until a button is pressed.
        assertNull(third.answer);
        // The negative button cancels as well.
        next.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", third.answer);
    }

    /**
     * Hands an expired-certificate error straight to the WebViewClient the page set on its view,
     * as WebView does on a bad certificate.
     */
    private static void sslError(WebActivity page, SslErrorHandler handler) {
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("a", "b", "c", "d"), "https://expired.example");
        shadowOf(page.mWebView).getWebViewClient().onReceivedSslError(page.mWebView, handler, error);
    }

    /**
     * answer stays null until proceed or cancel is called, which tells a waiting prompt apart from
     * an error refused at once.
     */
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
