/*
 * Test harness shared by the screen tests. Each instance starts its own stub server, points
 * AppGlobals at it, clears the stored user data and replays app start-up. It can then log in and
 * launch activities, which stop() tears down. The companion's helpers drive Robolectric's main
 * looper: waitUntil polls it while requests complete on other threads, drag sends synthetic touch
 * gestures, and texts collects what is on screen. Make one per test and call stop() in @After.
 */
package app.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.crash.AppGlobals
import app.privacy.store.MmkvStore
import com.blankj.utilcode.util.Utils
import com.drake.brv.utils.bindingAdapter
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.jalvotix.totoroMealCard.model.UserInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * The app as a phone starts it after the privacy agreement, on a fresh server stand-in, by default with
 * the user of the seeded orders (13800138000) logged in as the login flow leaves it (TokenModel, then UserInfo).
 */
class StubSession(loggedIn: Boolean = true) {
    val server: StubServer = StubServer.start(0)
    /**
     * Every controller that launch() returns is kept here, so stop() can destroy it.
     */
    private val started = mutableListOf<ActivityController<*>>()

    init {
        AppGlobals.host = server.url()
        // These keys are removed first, so nothing a previous session stored leaks into this one.
        for (key in listOf("UserInfo", "TokenModel", "TakeoutTotoro", "SearchHistory")) MmkvStore.mmkv.removeValueForKey(key)
        MmkvStore.put("AgreePrivacyPolicy", true)
        // Running the startup content provider performs the app's androidx.startup initializers,
        // as a real launch would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvotix.totoroMealCard.androidx-startup")
        // androidx.startup runs SDKInitializer once a JVM; each test has an application of its own, and
        // blankj's activity list starts empty again
        Utils.init(RuntimeEnvironment.getApplication())
        // AppGlobals.init runs after the host is set and the store is prepared, so the requests it
        // sets up go to this session's server.
        AppGlobals.init()
        if (loggedIn) login()
    }

    /** Logs the seeded user in as the login pages leave it: the token, then the user. */
    fun login() = runBlocking {
        // runBlocking waits on the real network calls, so a test goes on only once both values are
        // stored.
        val token = Post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhoneOne") {
            json(mapOf("token" to "13800138000"))
        }.await()
        MmkvStore.instance.putParcelable("TokenModel", token.data)
        MmkvStore.put("UserInfo", Post<BaseResult<UserInfo>>("/user-service/user/getWithUser").await().data)
    }

    /** Starts [activity] as the phone shows it; stop() closes it again. */
    fun <A : Activity> launch(activity: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(activity, intent).setup().also { started += it }

    /** Gives the user a WeChat identity (the settings' WeChat binding), which a withdrawal binding needs. */
    fun bindWeChat() = post<BaseResult<String>>("/user-service/user/bindWx", mapOf("code" to "wx-13800138000"))

    /** A request of the logged-in user, answered as [R]. */
    inline fun <reified R> post(path: String, body: Map<String, Any?> = emptyMap()): R =
        runBlocking { Post<R>(path) { json(body) }.await() }

    fun stop() {
        // Screens close newest first; ones a test already destroyed are skipped so they are not
        // driven through their lifecycle again.
        started.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // The server stops last, once no screen is left that could send requests.
        server.stop()
    }

    companion object {
        /** The text of the newest toast (the toaster shows its own text view). */
        fun lastToast(): String? {
            // Idling first lets a toast that was posted but not yet shown count as the latest.
            shadowOf(Looper.getMainLooper()).idle()
            return (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
        }

        /** Lays the list out as a screen would, so that its rows exist. */
        fun laidOut(recycler: RecyclerView): RecyclerView {
            // The list is measured and laid out at exactly 1080 by 1920 px; without that pass a
            // detached RecyclerView creates no child rows.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            return recycler
        }

        /** A finger drags across [view] through its window, up by default: down, twenty moves of 75 px, up. */
        fun drag(view: View, up: Boolean = true) {
            // Window coordinates are used because the events go to the root view, not to the view
            // itself.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            // The finger starts at 80 % of the height for an upward drag and at 20 % for a
            // downward one, then travels 20 × 75 = 1500 px in the drag direction.
            var y = at[1] + view.height * (if (up) 0.8f else 0.2f)
            // Every event shares this down time, so the views treat them as one gesture.
            val start = SystemClock.uptimeMillis()
            fun touch(action: Int) {
                val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
            }
            touch(MotionEvent.ACTION_DOWN)
            repeat(20) {
                y += if (up) -75 else 75
                // 16 ms between moves, about one frame, lets scrolling and the refresh header
                // react as they would to a real finger.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                touch(MotionEvent.ACTION_MOVE)
            }
            touch(MotionEvent.ACTION_UP)
            // Two seconds let any fling, the load it set off and the settling animation run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        /** Drags [list] up until it holds [rows] rows; each drag's load ends (its refresh layout is idle) before the next. */
        fun dragUntil(list: RecyclerView, rows: Int) {
            // The nearest SmartRefreshLayout above the list is the one whose state shows a load in
            // progress; first() throws if there is none.
            val layout = generateSequence(list.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first()
            // The loop makes at most ten drags and returns as soon as the count matches. The
            // waitUntil after it fails the test if ten drags were not enough.
            repeat(10) {
                if (list.bindingAdapter.modelCount == rows) return
                drag(list)
                // Waiting for RefreshState.None before the next drag keeps one page load from
                // overlapping the next.
                waitUntil { layout.state == RefreshState.None }
            }
            waitUntil { list.bindingAdapter.modelCount == rows }
        }

        /** The texts of the shown views under [view]. */
        fun texts(view: View): List<String> = when {
            // A hidden view drops its whole subtree, so only what a user could see is listed.
            !view.isShown -> emptyList()
            // This case is checked before ViewGroup, so a TextView is treated as a leaf; buttons
            // are text views too.
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Runs the main looper until [done] holds, while the requests run on their threads. */
        fun waitUntil(done: () -> Boolean) {
            // The wait is limited to ten seconds. Each pass idles the main looper, checks done,
            // then sleeps 20 ms so background requests can progress.
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
            // fail throws, so a condition that never holds ends the test instead of hanging it.
            fail("timed out")
        }
    }
}
