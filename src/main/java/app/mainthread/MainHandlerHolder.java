/*
 * Holds one Handler bound to the main looper, so work posted to it runs on the UI thread.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;


public final class MainHandlerHolder {

    public static final MainHandlerHolder instance = new MainHandlerHolder();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
