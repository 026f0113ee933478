/*
 * Opens AwardListActivity logged out and checks that the state layer shows the server's error and
 * a retry button while the content root stays hidden. It then logs in and presses retry; one
 * header on the list marks that the content has loaded.
 */
package app.web

import android.view.View
import android.widget.TextView
import app.testing.StubSession
import app.testing.StubSession.Companion.waitUntil
import com.drake.brv.utils.bindingAdapter
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page on the state layer (提现明细): logged out its load fails with the server's message, 重试 after logging in shows it. */
@RunWith(RobolectricTestRunner::class)
class BaseLoadingActivityTest {
    private val session = StubSession(loggedIn = false)

    @After
    fun stop() = session.stop()

    @Test
    fun errorStateShowsTheServersMessage_retryAfterLoginShowsTheContent() {
        val page = session.launch(AwardListActivity::class.java).get()
        // descriptionText exists only once the error state is inflated, hence the safe call inside
        // the wait.
        waitUntil { page.findViewById<TextView>(R.id.descriptionText)?.isShown == true }
        val message = page.findViewById<TextView>(R.id.descriptionText)
        assertEquals("请先登录", message.text.toString())
        val retry = page.findViewById<TextView>(R.id.actionButton)
        assertEquals("重试", retry.text.toString())
        // The state layer and the content are shown by turns, so the binding's root stays hidden
        // while the error shows.
        assertEquals(View.GONE, page.binding.root.visibility)

        session.login()
        retry.performClick()
        // The header count reaching 1 marks that the retried load has bound its data.
        waitUntil { page.binding.recyclerView.bindingAdapter.headerCount == 1 }
        assertEquals(View.VISIBLE, page.binding.root.visibility)
        assertFalse(message.isShown)
    }
}
