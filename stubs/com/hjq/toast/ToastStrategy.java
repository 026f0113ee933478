// Stand-in for Toaster's com.hjq.toast.ToastStrategy: makes one android.widget.Toast at a time on the main
// thread, in the foreground activity when there is one, with the view of its style.
package com.hjq.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public class ToastStrategy {
    public Application mApplication;
    public ActivityStack mActivityStack;
    public BlackToastStyle mToastStyle;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast lastToast;

    public void showToast(CharSequence text) {
        handler.post(() -> {
            if (lastToast != null) {
                lastToast.cancel();
            }
            Activity activity = mActivityStack == null ? null : mActivityStack.getForegroundActivity();
            Context context = activity != null ? activity : mApplication;
            TextView view = mToastStyle.createView(context);
            view.setText(text);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(mToastStyle.getGravity(), 0, 0);
            toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            lastToast = toast;
        });
    }
}
