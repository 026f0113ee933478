/*
 * Wraps a click listener so that clicks arriving within a debounce window of the last accepted
 * click are dropped. onClick reads the last accepted time from the click_last view tag and
 * compares it with SystemClock.uptimeMillis. When the window has passed, it stores the new time
 * and forwards the click. When enabled, the time is kept on the host activity's decor view, so all
 * such listeners in that window share one timer. Otherwise each view keeps its own.
 */
package app.prefs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import com.jalvotix.totoroMealCard.R;

public final class DebouncedClickListener implements View.OnClickListener {

    public final View view;

    public final Integer debounceMillis;

    public final Boolean enabled;

    public final View.OnClickListener listener;

    public DebouncedClickListener(View view, Integer debounceMillis, Boolean enabled, View.OnClickListener listener) {
        this.view = view;
        this.debounceMillis = debounceMillis;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        View clickedView = view;
        Integer debounceMillis = this.debounceMillis;
        Boolean enabled = this.enabled;
        View.OnClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(clickedView, "$this_onSingleClick");
        // A null window defaults to 1500 ms, and a null enabled defaults to true.
        int effectiveDebounceMillis = (debounceMillis != null ? debounceMillis.intValue() : 1500);
        boolean effectiveEnabled = (enabled != null ? enabled.booleanValue() : true);
        Intrinsics.checkNotNullParameter(clickedView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The last click time is stored on the window's decor view when possible, else on the view itself
        View tagHolder = clickedView;
        // When enabled is false no activity is looked up, so the tag stays on the clicked view
        // itself.
        Activity host = effectiveEnabled ? ViewUtils.getActivity(clickedView) : null;
        if (host != null) {
            Window window = host.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    tagHolder = decorView;
                }
            }
        }
        Object tag = tagHolder.getTag(R.id.click_last);
        Long storedTime = (tag instanceof Long ? (Long) tag : null);
        // A missing or non-Long tag counts as 0, so the first click passes once uptime is at least
        // the window.
        long lastClickTime = (storedTime != null ? storedTime.longValue() : 0);
        // Example with a 1500 ms window and last click at 10000: a click at 11000 is dropped
        // because 1000 < 1500. A click at 11500 passes and stores 11500. A dropped click does not
        // move the stored time.
        if (SystemClock.uptimeMillis() - lastClickTime >= effectiveDebounceMillis) {
            tagHolder.setTag(R.id.click_last, Long.valueOf(SystemClock.uptimeMillis()));
            listener.onClick(clickedView);
        }
    }
}
