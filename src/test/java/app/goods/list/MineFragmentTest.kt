/*
 * Hosts a bare MineFragment in a plain FragmentActivity, logged in through StubSession. It checks
 * what the fragment binds from the server, the withdrawal-rules dialog, that a view made again
 * reloads once per login event, and the feedback page's launch. open() sets the app theme before
 * setup, so the fragment's views inflate with the app's attributes. It adds the fragment with
 * commitNow, so its binding exists when open() returns.
 */
package app.goods.list

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.event.PostedEvent
import app.testing.StubSession
import app.testing.StubSession.Companion.waitUntil
import com.drake.net.NetConfig
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The mine tab of a logged-in user shows the account the server holds, and the withdrawal rules. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val session = StubSession()
    /**
     * The activity is built here but not set up; open() sets the theme first and runs setup
     * afterwards.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)

    /** The page goes with the test, so that it hears no later test's login events. */
    @After
    fun stop() {
        host.pause().stop().destroy()
        session.stop()
    }

    private fun open(): MineFragment {
        host.get().setTheme(R.style.Theme_Coupon_Main)
        val fragment = MineFragment()
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun dashboardShowsTheServersBalanceAndTheUser() {
        val fragment = open()

        // Two orders paid in: 10 % of 59.00 and of 159.00; one in progress today: 3 % of 35.00.
        waitUntil { fragment.binding.titleOne.text.toString() == "21.80" }
        // 1.05 is 3 % of 35.00 for the order still in progress; the 21.80 above is 5.90 plus
        // 15.90.
        assertEquals("1.05", fragment.binding.titleFour.text.toString())
        assertEquals("用户8000", fragment.binding.labelTwo.text.toString())

        // the balance label explains what can be withdrawn; "知道了" closes the rules
        fragment.binding.tvCashMoney.performClick()
        // The dialog appears asynchronously, so the test waits for it in the child fragment
        // manager before reading its window.
        waitUntil { fragment.childFragmentManager.fragments.any { it is TDialogFragment } }
        val rules = fragment.childFragmentManager.fragments.filterIsInstance<TDialogFragment>().single()
        val root = rules.dialog!!.window!!.decorView
        assertEquals("可提现规则", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        // the rules ask for no close icon and have no cancel text: only "知道了" shows
        for (id in listOf(R.id.ivClose, R.id.btnCancel)) assertEquals(View.GONE, root.findViewById<View>(id).visibility)
        root.findViewById<View>(R.id.btnConfirm).performClick()
        // Confirm dismisses the dialog fragment, and isAdded turning false shows that it has gone.
        waitUntil { !rules.isAdded }
    }

    @Test
    fun aViewMadeAgainHearsALoginOnce() {
        val asked = CopyOnWriteArrayList<String>()
        // An interceptor on the shared client records every request path. The list is a
        // CopyOnWriteArrayList because OkHttp threads append to it while the test thread reads it.
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            asked += chain.request().url.encodedPath
            chain.proceed(chain.request())
        }.build()
        val fragment = open()
        waitUntil { fragment.binding.titleOne.text.toString() == "21.80" }
        val manager = host.get().supportFragmentManager
        // Detaching and then attaching destroys and re-creates the fragment's view while the
        // fragment itself stays, the case in which a second listener could be registered.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        // Sleeping and then idling lets in-flight requests finish and their callbacks run, so the
        // count is stable when it is read before and after the event.
        fun settled(): Int {
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            return asked.count { it.endsWith("/getWithCaptain") }
        }
        val before = settled()
        // Posts the login event the fragment listens for. Exactly one extra account request
        // afterwards means only one listener answered.
        LiveEventBus.get("default", PostedEvent::class.java).post(PostedEvent().put("loginSuccess", true))
        waitUntil { asked.count { it.endsWith("/getWithCaptain") } > before }
        assertEquals(before + 1, settled())
    }

    @Test
    fun feedbackOpensTheFeedbackPageWithTheUsersDetails() {
        open().binding.llFeedback.performClick()
        val web = shadowOf(host.get()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://support.qq.com/product/PRODUCT_ID", web.getStringExtra("url"))
        val post = web.getStringExtra("postData")!!
        // postData is form-encoded, so the nickname appears through Uri.encode; the other parts
        // check the separators around the openid, version and OS fields.
        for (part in listOf("nickname=" + Uri.encode("用户8000"), "&openid=", "&clientVersion=1.0.0&", "&os=Android&")) assertTrue(post, post.contains(part))
    }
}
