/*
 * Runs as an AndroidX Startup initializer with no dependencies: it initializes the utility
 * library, forces light mode, submits a StartupRunnable to the shared executor, then logs the
 * elapsed milliseconds when the app is debuggable.
 */
package com.jalvotix.totoroMealCard.startup

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.Initializer
import app.crash.StartupRunnable
import app.event.StartupTimer
import app.threads.AppExecutors
import com.blankj.utilcode.util.Utils

class SDKInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        val application = context.applicationContext as Application

        val startTime = System.currentTimeMillis()

        Utils.init(application)
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The elapsed time measured below ends when this execute call returns, so it need not
        // include the runnable's own work.
        AppExecutors.Companion.instance.execute(StartupRunnable(application))

        val elapsed = System.currentTimeMillis() - startTime

        // Only log the startup time in debuggable builds
        val appContext = StartupTimer.application?.applicationContext
        // Debuggability is read from StartupTimer's application, not the context passed in; if
        // that is null or reading its flags throws, nothing is logged.
        val debuggable = if (appContext != null) {
            try {
                (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        if (debuggable) {
            Log.i("StartLogHelper", "SDKInitializer==$elapsed")
        }
    }
}
