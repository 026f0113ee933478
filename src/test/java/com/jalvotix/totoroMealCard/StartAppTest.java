/*
 * Drives a cold start of the app under Robolectric against a local StubServer, then starts
 * MainActivity twice. Before anything starts, the test points AppGlobals.host at the server, runs
 * the androidx.startup provider and clears the stored agreement flag. The first start must show
 * the AgreementDialogFragment with no main fragment. Clicking agree must store the flag and swap
 * the dialog for the three tabs, and the second start must skip the dialog. Every helper runs on
 * the one main looper: agreement() and the tab loop call idle() so posted work lands before each
 * check. print() and collect() walk the visible views to gather the texts the assertions search.
 */
package com.jalvotix.totoroMealCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.jalvotix.totoroMealCard.base.TMCApplication;
import com.jalvotix.totoroMealCard.ui.pages.MainActivity;
import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.crash.AppGlobals;
import app.privacy.store.MmkvStore;
import stubserver.StubServer;

/**
 * The start as a phone makes it, against the server stand-in: the first start asks for the privacy
 * agreement, agreeing stores it and shows the main tabs, a second start goes straight to them.
 * Prints the visible texts of each screen (README, "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void agreementOnFirstStartThenMainTabs() throws Exception {
        // Port 0 lets the server take any free port, and url() then carries the port it chose.
        // host is set before any activity starts so that the app's first requests already go to
        // this server.
        StubServer server = StubServer.start(0);
        AppGlobals.host = server.url();
        try {
            // Robolectric builds the application class named in the manifest, so this fails early
            // if that class is not TMCApplication.
            assertTrue(RuntimeEnvironment.getApplication() instanceof TMCApplication);
            // a phone starts the manifest's providers with the process: androidx.startup runs SDKInitializer
            Robolectric.setupContentProvider(InitializationProvider.class, "com.jalvotix.totoroMealCard.androidx-startup");
            // a fresh install: nothing agreed yet (the store outlives a single test in this JVM)
            MmkvStore.mmkv.removeValueForKey("AgreePrivacyPolicy");

            // setup() runs create, start, resume and makes the window visible, so a dialog shown
            // during creation is already attached when agreement() looks for it.
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            AgreementDialogFragment agreement = agreement(first.get());
            assertNotNull(agreement);
            List<String> texts = print("first start", first.get(), agreement);
            assertTrue(texts.contains(text(R.string.agreement_agree)));
            // the dialog's page is the packed asset, with its links to the two documents
            try (java.io.InputStream page = first.get().getAssets().open("user_agreement.html")) {
                // The whole asset is read as UTF-8. The check only proves that the page holds the
                // scheme link, not that a WebView rendered it.
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains("sfb://privacyPolicy"));
            }
            // While the agreement is pending, mainFragment stays null, so the tabs are built only
            // after agreeing.
            assertNull(first.get().mainFragment);

            // The view with id wv_second_text is the agree control here. Its handlers may post
            // work, so idle() runs that work before the stored flag is read.
            agreement.requireDialog().findViewById(R.id.wv_second_text).performClick();
            idle();
            assertTrue(MmkvStore.mmkv.getBoolean("AgreePrivacyPolicy", false));
            assertNull(agreement(first.get()));
            assertMainTabs(print("after agreeing", first.get(), null));
            // The first activity is destroyed before the second is built, so the second start
            // begins with no live activity while the store still holds the flag.
            first.pause().stop().destroy();

            ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
            assertNull(agreement(second.get()));
            assertMainTabs(print("second start", second.get(), null));
            // the home tab, which a shortcut's key_action goes to
            assertNotNull(second.get().mainFragment.homeFragment);

            // each tab opens from the bottom navigation
            BottomNavigationView tabs = second.get().findViewById(R.id.main_bottom_navigation);
            ViewPager pages = second.get().findViewById(R.id.main_pager);
            // The order 1, 2, 0 visits every tab and ends back on home. Selecting 0 first would
            // prove nothing, because home is already selected. Each menu index must move the pager
            // to the same index.
            for (int page : new int[] {1, 2, 0}) {
                tabs.setSelectedItemId(tabs.getMenu().getItem(page).getItemId());
                idle();
                assertEquals(page, pages.getCurrentItem());
                print("tab " + tabs.getMenu().getItem(page).getTitle(), second.get(), null);
            }
        } finally {
            server.stop();
        }
    }

    private static void assertMainTabs(List<String> texts) {
        assertTrue(texts.contains(text(R.string.tab_home)));
        assertTrue(texts.contains(text(R.string.tab_goods)));
        assertTrue(texts.contains(text(R.string.tab_mine)));
        assertFalse(texts.contains(text(R.string.agreement_agree)));
    }

    /**
     * Returns the agreement fragment only while its dialog is showing. A fragment still in the
     * manager with a dismissed dialog, or with no dialog yet, counts as absent, so null means no
     * agreement is on the screen.
     */
    private static AgreementDialogFragment agreement(MainActivity activity) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgreementDialogFragment && ((AgreementDialogFragment) fragment).getDialog() != null
                    && ((AgreementDialogFragment) fragment).getDialog().isShowing()) {
                return (AgreementDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Prints and returns the texts shown: the activity's window, then the dialog's on top of it. */
    private static List<String> print(String title, MainActivity activity, DialogFragment dialog) {
        List<String> texts = new ArrayList<>();
        // The decor view is the root of the activity's window, so its walk covers the toolbar, the
        // pager and the bottom navigation.
        collect(activity.getWindow().getDecorView(), texts);
        Dialog shown = dialog == null ? null : dialog.getDialog();
        if (shown != null) {
            collect(shown.getWindow().getDecorView(), texts);
        }
        System.out.println("[start] " + title + ": " + texts);
        return texts;
    }

    /**
     * The walk is depth-first in child order. A view that is not shown prunes its whole subtree,
     * so texts of hidden pages never reach the list.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // a page of the pager that is off the screen is laid out but not visible
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * idleFor moves the looper's clock forward by one second and runs every task due within it,
     * not only the tasks already due.
     */
    private static void idle() {
        // also runs what the app posts with a short delay (the update check, 100 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
