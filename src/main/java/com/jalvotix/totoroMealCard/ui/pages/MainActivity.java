/*
 * Launch activity that builds a plain FrameLayout as its content, starts background preloading,
 * and waits for the privacy check's callback before showing the main fragment. onCreate records
 * startup timing and inits globals if privacy was already agreed. It also queues the preload
 * launcher and six layout inflations on the disk IO executor, then hands MainFragmentInitializer
 * to JumpHelper. That initializer attaches MainFragment under the tag "MainFragment", makes the
 * status bar transparent, registers for app status changes, adds a WebView pool idle handler when
 * the pool is empty, and posts an update check. Later intents are routed to the attached fragment,
 * and onDestroy tears down all pooled WebViews.
 */
package com.jalvotix.totoroMealCard.ui.pages;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.efs.sdk.launch.LaunchManager;
import com.jalvotix.totoroMealCard.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.drake.net.utils.ScopeKt;

import app.event.StartupTimer;
import app.layout.async.AsyncInflateHandler;
import app.layout.async.InflateRequest;
import app.layout.async.InflateRunnable;
import app.threads.AppExecutors;
import app.clipboard.ClipboardCoroutineKt;
import app.clipboard.MainFragment;
import app.clipboard.UpdateChecker;
import app.goods.list.CouponFragment;
import app.privacy.jump.JumpHelper;
import app.privacy.jump.PreloadLauncher;
import app.crash.AppGlobals;
import app.privacy.store.MmkvStore;
import app.web.pool.WebViewIdleHandler;
import app.web.pool.WebViewPool;
import app.web.pool.WebViewPoolManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivity extends FragmentActivity implements Utils.OnAppStatusChangedListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Fragment host and poster of the update check. It is assigned only when onCreate gets past
     * the brought-to-front exit, and stays null otherwise.
     */
    public FrameLayout container;
    /**
     * Set only by MainFragmentInitializer; until then onNewIntent ignores incoming intents.
     */
    public MainFragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Measured before super.onCreate, so it covers the time from StartupTimer.startTime up to
        // this point.
        long elapsed = System.currentTimeMillis() - StartupTimer.startTime;
        Intrinsics.checkNotNullParameter("mainTimeCreate", "tag");
        Application application = StartupTimer.application;
        boolean debuggable = false;
        Context applicationContext = application == null ? null : application.getApplicationContext();
        // With no application context, or if reading its info throws, debuggable stays false and
        // nothing is logged.
        if (applicationContext != null) {
            try {
                ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.applicationInfo");
                if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    debuggable = true;
                }
            } catch (Exception ignored) {
            }
        }
        if (debuggable) {
            Log.i("StartLogHelper", "mainTimeCreate==" + elapsed);
        }
        super.onCreate(savedInstanceState);
        // An instance brought to the front finishes at once, before any content, fragment or
        // preload work is set up.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        FrameLayout frameLayout = new FrameLayout(this);
        this.container = frameLayout;
        // The id must be set before the initializer runs, because the fragment replace needs a
        // non-zero container id.
        frameLayout.setId(R.id.main_fragment_container);
        // The theme is applied before setContentView so the content uses it.
        setTheme(R.style.Theme_Coupon_Main);
        setContentView(this.container);
        Intrinsics.checkNotNullParameter("AgreePrivacyPolicy", "key");
        // The stored flag defaults to false, so globals are initialised here only after an earlier
        // agreement was saved.
        if (MmkvStore.mmkv.getBoolean("AgreePrivacyPolicy", false)) {
            AppGlobals.INSTANCE.init();
        }
        Intrinsics.checkNotNullParameter(this, "context");
        AppExecutors.diskIO.execute(PreloadLauncher.INSTANCE);
        // Inflate these layouts ahead of time off the main thread
        for (Number number : CollectionsKt.listOf(new Integer[]{R.layout.fragment_coupon, R.layout.fragment_goods_list, R.layout.fragment_goods_price, R.layout.page_banner, R.layout.f_d_item_product_list, R.layout.f_d_item_product_grid})) {
            int layoutId = number.intValue();
            // Each layout gets its own handler. A pooled InflateRequest is reused when one is
            // free, otherwise a new one is made.
            AsyncInflateHandler asyncInflateHandler = new AsyncInflateHandler();
            LayoutInflater layoutInflater = getLayoutInflater();
            InflateRequest request = asyncInflateHandler.pool.acquire();
            if (request == null) {
                request = new InflateRequest(null);
            }
            request.handler = asyncInflateHandler;
            request.inflater = layoutInflater;
            request.resId = layoutId;
            // No callback is set, so the inflated view is not handed back here.
            request.callback = null;
            AppExecutors.diskIO.execute(new InflateRunnable(request));
        }
        // Fragment setup and the window changes happen only in the callback, not in onCreate
        // itself.
        JumpHelper.checkPrivacyAgreed(this, new MainFragmentInitializer());
        StartupTimer.logElapsed("onCreateEnd");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pooled WebViews are destroyed after the activity's own teardown.
        WebViewPool.manager.destroyAll();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MainFragment mainFragment = this.mainFragment;
        if (mainFragment != null) {
            Bundle extras;
            // The action is null when there is no intent or no extras. The home fragment gets it
            // as pendingAction and handles it at once.
            String action = intent == null || (extras = intent.getExtras()) == null ? null : extras.getString("key_action");
            CouponFragment couponFragment = mainFragment.homeFragment;
            if (couponFragment != null) {
                couponFragment.pendingAction = action;
                couponFragment.handlePendingAction();
            }
            // The tab is switched only when the extra is present, so the default 0 applies only if
            // the extra lacks an int value.
            if (intent != null && intent.hasExtra("defaultTab")) {
                mainFragment.showTab(intent.getIntExtra("defaultTab", 0));
            }
        }
    }

    @Override
    public void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onResume() {
        boolean debuggable = false;
        LaunchManager.onTracePage(this, "page_onResume", false);
        super.onResume();
        long elapsed = System.currentTimeMillis() - StartupTimer.startTime;
        Intrinsics.checkNotNullParameter("getMainTime", "tag");
        Application application = StartupTimer.application;
        Context applicationContext = null;
        if (application != null) {
            applicationContext = application.getApplicationContext();
        }
        if (applicationContext == null) {
            debuggable = false;
        } else {
            try {
                ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.applicationInfo");
                // Only the FLAG_DEBUGGABLE bit of the application flags decides whether the timing
                // is logged; an exception leaves it false.
                debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception ignored) {
            }
        }
        if (debuggable) {
            Log.i("StartLogHelper", "getMainTime==" + elapsed);
        }
    }

    @Override
    public void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        super.onStart();
    }

    @Override
    public void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each time focus is gained, clipboardCoroutine(false) is launched in a network scope
            // tied to this activity.
            ScopeKt.scopeNetLife(this, (scope, continuation) -> ClipboardCoroutineKt.clipboardCoroutine(false, continuation));
        }
    }

    /**
     * Status callbacks arrive because the initializer registers this activity; both are left
     * empty.
     */
    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }

    /**
     * Callback given to JumpHelper.checkPrivacyAgreed that attaches the main fragment and finishes
     * window and pool setup.
     */
    final class MainFragmentInitializer extends Lambda implements Function1 {
        MainFragmentInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object agreed) {
            ((Boolean) agreed).booleanValue();
            MainActivity self = MainActivity.this;
            Fragment existing = self.getSupportFragmentManager().findFragmentByTag("MainFragment");
            // An existing fragment found under the tag is reused, so a recreated activity does not
            // build a second MainFragment.
            self.mainFragment = (MainFragment) (existing == null ? new MainFragment() : existing);
            FragmentManager manager = self.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            FrameLayout container = self.container;
            Intrinsics.checkNotNull(container);
            int id = container.getId();
            MainFragment mainFragment = self.mainFragment;
            Intrinsics.checkNotNull(mainFragment);
            // The zero-id check runs before replace, giving a clear message if the container id
            // was never set.
            if (id == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(id, mainFragment, "MainFragment");
            transaction.commit();
            Window window = self.getWindow();
            // Clearing translucent status and adding the bar-background flag, layout fullscreen,
            // layout stable and a transparent color lets content draw under a see-through status
            // bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            AppUtils.registerAppStatusChangedListener(self);
            WebViewPoolManager webViewPoolManager = WebViewPool.manager;
            Context applicationContext = self.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            WebViewPool pool = webViewPoolManager.getInstance();
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            // The idle handler is added only while the pool holds no views, and runs when this
            // thread's message queue goes idle.
            if (pool.views.isEmpty()) {
                Looper.myQueue().addIdleHandler(new WebViewIdleHandler(pool, applicationContext));
            }
            if (self.container != null) {
                // The update check runs 100 ms after the fragment commit is queued.
                self.container.postDelayed(new UpdateChecker(self), 100L);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
