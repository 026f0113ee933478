// Stand-in for Toaster (com.github.getActivity:Toaster, com.hjq.toast.ToastUtils): shows text through
// android.widget.Toast with the style set at init.
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {
    public static ToastStrategy sToastStrategy;
    public static BlackToastStyle sToastStyle;

    private ToastUtils() {
    }

    public static void init(Application application) {
        ToastStrategy strategy = new ToastStrategy();
        strategy.mApplication = application;
        strategy.mActivityStack = new ActivityStack();
        application.registerActivityLifecycleCallbacks(strategy.mActivityStack);
        sToastStrategy = strategy;
        if (sToastStyle == null) {
            sToastStyle = new BlackToastStyle();
        }
        strategy.mToastStyle = sToastStyle;
    }

    public static void show(CharSequence text) {
        // Before init this stub throws NullPointerException, where Toaster throws
        // IllegalStateException.
        sToastStrategy.showToast(text);
    }
}
