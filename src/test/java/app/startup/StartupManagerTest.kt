/*
 * Builds a three-task StartupTaskList, schedules it from a worker thread, and records which thread
 * ran each task. Tasks flagged for the main thread must land on the main looper's thread even
 * though scheduling started elsewhere. That includes one that depends on a background task.
 */
package app.startup

import android.app.Application
import android.os.Looper
import app.testing.StubSession.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/** Start-up tasks as StartupRunnable hands them on, off the main thread; here with every argument given. */
@RunWith(RobolectricTestRunner::class)
class StartupManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun givenTriggersAndDependenciesAreKept_mainTasksRunOnTheMainThread() {
        val ranOn = ConcurrentHashMap<String, Thread>()
        val list = StartupTaskList(app)
        // Every argument of addTask is given; only the name, the main-thread flag and the
        // dependency set vary, and each task records its own thread.
        fun add(name: String, runOnMain: Boolean, depends: Set<String>) = StartupTaskList.addTask(
            list, name, false, runOnMain, false, 0, depends, { _: Application -> ranOn[name] = Thread.currentThread(); Unit }, 0)
        add("background", false, emptySet())
        add("main", true, emptySet())
        add("mainAfterBackground", true, setOf("background"))
        assertEquals(setOf("background"), list.tasks.last().dependencies)

        // Scheduling from a separate thread, joined at once, shows that the main-thread tasks are
        // posted to the main looper and not run in place.
        thread { StartupManager(app, list, setOf("start"), 0).scheduleTasks(list.tasks) }.join()
        // Tasks finish asynchronously, so the test idles the main looper until all three have
        // recorded a thread.
        waitUntil { ranOn.size == 3 }
        assertSame(Looper.getMainLooper().thread, ranOn["main"])
        assertSame(Looper.getMainLooper().thread, ranOn["mainAfterBackground"])
    }
}
