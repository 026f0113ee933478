package app.goods.list

import androidx.fragment.app.FragmentActivity
import app.testing.StubSession
import app.testing.StubSession.Companion.waitUntil
import com.jalvotix.totoroMealCard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mine tab of a logged-in user shows the account the server holds. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun dashboardShowsTheServersBalanceAndTheUser() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
        host.get().setTheme(R.style.Theme_Coupon_Main)
        val activity = host.setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Two orders paid in: 10 % of 59.00 and of 159.00; one in progress today: 3 % of 35.00.
        waitUntil { fragment.binding.titleOne.text.toString() == "21.80" }
        assertEquals("1.05", fragment.binding.titleFour.text.toString())
        assertEquals("用户8000", fragment.binding.labelTwo.text.toString())
    }
}
