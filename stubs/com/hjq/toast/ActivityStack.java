// Stand-in for Toaster's com.hjq.toast.ActivityStack: remembers the activity in the foreground, so that a toast is
// made in its context.
package com.hjq.toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private Activity foreground;

    public Activity getForegroundActivity() { return foreground; }

    @Override public void onActivityResumed(Activity activity) { foreground = activity; }

    @Override
    public void onActivityPaused(Activity activity) {
        if (foreground == activity) {
            foreground = null;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
