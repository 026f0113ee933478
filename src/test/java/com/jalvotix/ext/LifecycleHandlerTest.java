/*
 * Registers a LifecycleHandler as an observer of a set-up activity and posts a callback ten
 * seconds ahead. It then destroys the activity and checks that the callback is no longer queued.
 */
package com.jalvotix.ext;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A handler that observes a screen drops what it still holds when the screen is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleHandlerTest {
    @Test
    public void destroyDropsPendingCallbacks() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        LifecycleHandler handler = new LifecycleHandler();
        screen.get().getLifecycle().addObserver(handler);
        // The runnable is empty because only its identity matters: hasCallbacks looks it up by
        // reference.
        Runnable later = () -> { };
        // 10 000 ms is far beyond the test's run, so the callback can only be gone because destroy
        // removed it.
        handler.postDelayed(later, 10_000);

        screen.pause().stop().destroy();
        assertFalse(handler.hasCallbacks(later));
    }
}
