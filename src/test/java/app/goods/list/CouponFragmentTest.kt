/*
 * Drives MainActivity's home tab against StubSession's server, starting logged out. It waits for
 * the red-packet panels, then checks what the app stores and what it publishes as shortcuts. Next
 * it clicks the footer, the search bar and a red packet, and reads each launch from Robolectric's
 * started-activity queue. The red packet is clicked before and after session.login(), so one test
 * covers both branches. Last, onNewIntent feeds a shortcut's extra back to the running screen.
 */
package app.goods.list

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import app.testing.StubSession
import app.testing.StubSession.Companion.texts
import app.testing.StubSession.Companion.waitUntil
import app.privacy.store.MmkvStore
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.TakeoutTotoro
import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab as the main screen shows it: the server's takeout red packets and what opens from it. */
@RunWith(RobolectricTestRunner::class)
class CouponFragmentTest {
    /**
     * Starting logged out lets the first red-packet click show the redirect to login before the
     * test logs in itself.
     */
    private val session = StubSession(loggedIn = false)

    @After
    fun stop() = session.stop()

    @Test
    fun homeShowsTheServersRedPacketsThenOpensThem() {
        val activity = session.launch(MainActivity::class.java).get()
        val ele = activity.findViewById<View>(R.id.rd_left_panel)
        // The panel shows only after the server's answer has been bound, so the texts below are
        // read after the load.
        waitUntil { ele.isShown }
        // rootView of the action button is the window's whole view tree, so texts() searches every
        // shown label.
        val home = activity.findViewById<View>(R.id.rd_action_button).rootView
        assertTrue(texts(home).containsAll(listOf("饿了么红包", "美团红包")))
        // kept for the next start, and offered as app shortcuts
        assertEquals("https://h5.example.com/takeout/ele",
            MmkvStore.instance.getParcelable("TakeoutTotoro", TakeoutTotoro::class.java).ele?.h5Link)
        // Each dynamic shortcut's last intent carries the key_action extra that onNewIntent reads
        // at the end of the test.
        assertEquals(setOf("action_meituan", "action_ele"),
            ShortcutManagerCompat.getDynamicShortcuts(activity).map { it.intents.last().getStringExtra("key_action") }.toSet())

        // nextStartedActivity pops the queue, so each assertion below sees only the launch its own
        // click caused.
        val started = shadowOf(activity)
        activity.findViewById<View>(R.id.rd_footer_layout).performClick()
        assertEquals("https://www.baidu.com", started.nextStartedActivity.getStringExtra("url"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the search bar drops clicks within 1.5 s of the last (or of the boot)
        activity.findViewById<View>(R.id.rd_action_button).performClick()
        assertEquals(SearchActivity::class.java.name, started.nextStartedActivity.component?.className)

        // a red packet asks for a login first; logged in, it opens the packet's page (no deep link, no mini program)
        activity.findViewById<View>(R.id.rd_right_panel).performClick()
        assertEquals(LoginActivity::class.java.name, started.nextStartedActivity.component?.className)
        // Logging in mid-test writes the token and the user into the store, and the second click
        // then reads them.
        session.login()
        activity.findViewById<View>(R.id.rd_right_panel).performClick()
        val page = started.nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://h5.example.com/takeout/meituan", page.getStringExtra("url"))

        // a shortcut's key_action opens its red packet
        activity.onNewIntent(Intent(activity, MainActivity::class.java).putExtra("key_action", "action_ele"))
        assertEquals("https://h5.example.com/takeout/ele", started.nextStartedActivity.getStringExtra("url"))
    }
}
