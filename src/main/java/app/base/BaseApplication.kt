package app.base

import android.app.Application
import android.content.Context
import app.event.StartupTimer

/** Records the process start for StartupTimer before anything else runs. */
open class BaseApplication : Application() {
    override fun attachBaseContext(base: Context) {
        StartupTimer.startTime = System.currentTimeMillis()
        StartupTimer.application = this
        super.attachBaseContext(base)
    }
}
