/*
 * Calls UpdateCheckTask.run() inline rather than posting it, so the check runs on whichever thread
 * runs this runnable.
 */
package app.clipboard

import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.setting.UpdateCheckTask

/**
 * The update check that MainActivity posts once its main screen is up: the settings check, without
 * the "already the latest version" toast.
 */
class UpdateChecker(private val activity: MainActivity) : Runnable {
    override fun run() {
        UpdateCheckTask(activity, false).run()
    }
}
