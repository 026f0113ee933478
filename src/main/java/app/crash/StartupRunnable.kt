/*
 * Builds one task list, registers a single task in it, and hands the list to a StartupManager to
 * schedule.
 */
package app.crash

import android.app.Application
import app.privacy.store.AppInitializer
import app.startup.StartupManager
import app.startup.StartupTaskList

/**
 * The start-up work that needs no privacy consent, run by SDKInitializer off the main thread: its
 * tasks go to the start-up task framework (StartupTaskList, StartupManager).
 */
class StartupRunnable(private val application: Application) : Runnable {
    override fun run() {
        val taskList = StartupTaskList(application)
        // Toaster: reading AppInitializer runs its set-up, which every toast of the app needs.
        // Mask 32 leaves depends at its default (none).
        StartupTaskList.addTask(taskList, "Toaster", false, true, false, 0, null, { _: Application -> AppInitializer.INSTANCE; Unit }, 32)
        // Mask 4 leaves triggers at its default (none).
        StartupManager(application, taskList, null, 4).scheduleTasks(taskList.tasks)
    }
}
