/*
 * Puts the start time and the application into StartupTimer before the base context is attached,
 * so the timing also covers the framework's attach step. onCreate then fixes BRV's model variable.
 */
package app.base

import android.app.Application
import android.content.Context
import app.event.StartupTimer
import com.drake.brv.BRV

/** Records the process start for StartupTimer before anything else runs. */
open class BaseApplication : Application() {
    override fun attachBaseContext(base: Context) {
        StartupTimer.startTime = System.currentTimeMillis()
        StartupTimer.application = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // BRV hands each list item's model to data binding variable 1 of its item layout (RTextBindingImpl).
        BRV.modelId = 1
    }
}
