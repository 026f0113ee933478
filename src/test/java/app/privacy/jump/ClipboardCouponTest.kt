/*
 * Puts a goods link on the clipboard, starts the main screen logged out and gives it window focus,
 * then waits for the coupon dialog the link brings up. It checks the dialog's texts and that the
 * clipboard is empty afterwards. It also checks that exchanging sends the user to login and that
 * the close icon dismisses the dialog.
 */
package app.privacy.jump

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.testing.StubSession
import app.testing.StubSession.Companion.texts
import app.testing.StubSession.Companion.waitUntil
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsCouponDialog
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A goods link copied to the clipboard: the main screen shows its coupon dialog once it has the focus. */
@RunWith(RobolectricTestRunner::class)
class ClipboardCouponTest {
    private val session = StubSession(loggedIn = false)

    @After
    fun stop() = session.stop()

    @Test
    fun clipboardLinkOpensTheCouponDialog() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "快来抢 https://tb.shop.example.com/item?id=3001"))
        // The static flag is reset so this link counts as unhandled, whatever an earlier test in
        // the same JVM left in it.
        JumpHelper.clipLinkHandled = false
        val main = session.launch(MainActivity::class.java)
        // The screen reacts to the clipboard only once it has focus, so focus is given explicitly
        // after setup.
        main.windowFocusChanged(true)
        val activity = main.get()
        var dialog: GoodsCouponDialog? = null
        // The assignment inside the wait keeps the last dialog found, so the checks below use it.
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<GoodsCouponDialog>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        val shown = dialog!!.requireDialog().window!!.decorView
        assertTrue(texts(shown).containsAll(listOf("Cotton T-shirt 3-pack", "Basics Store", "月售2.1万")))
        // After the dialog shows, the clip's text is empty; orEmpty also treats a null text as
        // empty.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text?.toString().orEmpty())

        // exchanging needs a login; the close icon closes the dialog
        shown.findViewById<View>(R.id.dt_title_text).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        shown.findViewById<View>(R.id.shared_image_view).performClick()
        waitUntil { !dialog!!.isAdded }
    }
}
