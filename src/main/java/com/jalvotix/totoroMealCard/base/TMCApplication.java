/*
 * Application class that wraps the base application's attach and create steps in launch trace
 * marks. When the class loads, it also lets the AsyncTask pool's idle core threads time out.
 */
package com.jalvotix.totoroMealCard.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.base.BaseApplication;

import com.efs.sdk.launch.LaunchManager;


import java.util.concurrent.ThreadPoolExecutor;

public final class TMCApplication extends BaseApplication {
    static {
        // If the executor is not a ThreadPoolExecutor the cast throws; the error is logged and
        // startup goes on.
        try {
            ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).allowCoreThreadTimeOut(true);
            Log.i("booster", "Optimize AsyncTask executor success！");
        } catch (Throwable thrown) {
            Log.e("booster", "Optimize AsyncTask executor error: allowCoreThreadTimeOut = true", thrown);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The true and false calls bracket the super call, marking its start and end.
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        super.attachBaseContext(base);
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    @Override
    public void onCreate() {
        LaunchManager.onTraceApp(this, "app_onCreate", true);
        super.onCreate();
        LaunchManager.onTraceApp(this, "app_onCreate", false);
    }
}
