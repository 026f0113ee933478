/*
 * Checks WithdrawalActivity against the server's balance of 21.80. open() waits until the balance
 * line shows the seeded amount, so every test starts from the same figure. The first test
 * withdraws, listens for the account event the other pages read, adds twenty more withdrawals
 * through the session, and pages AwardListActivity's history. The second test checks that an empty
 * amount and an amount above the balance are both refused and that nothing is recorded.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine

import android.os.Looper
import android.widget.TextView
import app.event.PostedEvent
import app.testing.StubSession
import app.testing.StubSession.Companion.laidOut
import app.testing.StubSession.Companion.lastToast
import app.testing.StubSession.Companion.waitUntil
import com.drake.brv.utils.bindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.AwardInfo
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Withdrawing from the balance the server holds (21.80 for the seeded orders). */
@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    private fun open(): WithdrawalActivity {
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        // The label comes from the server response, so waiting on its exact text also waits for
        // the request to finish.
        waitUntil { activity.binding.nameText.text.toString() == "可提现 21.80" }
        return activity
    }

    @Test
    fun withdrawBindsWeChatThenShowsInHistoryAndBalance() {
        session.bindWeChat()
        val events = mutableListOf<PostedEvent>()
        // The observer is registered before the page opens, so the event posted after the
        // withdrawal is caught.
        LiveEventBus.get("default", PostedEvent::class.java).observeForever { events.add(it) }
        val activity = open()
        activity.binding.searchInput.setText("1.13")
        activity.binding.submitButton.performClick()
        // 21.80 − 1.13 = 20.67, shown with two decimals.
        waitUntil { activity.binding.nameText.text.toString() == "可提现 20.67" }
        // The other pages (the mine tab) take the new balance from the event.
        assertEquals(2067, (events.single { it.isFlagged("accountinfochange") }.body as AccountInfo).cashMoney)

        // 20 more of 0.01: 21 withdrawals, 20 a page of the history
        repeat(20) { session.post<BaseResult<String>>("/captain-service/captainAccountCash/createWithCaptain", mapOf("money" to 1)) }
        val history = Robolectric.buildActivity(AwardListActivity::class.java).setup().get()
        val list = history.binding.recyclerView
        val adapter = list.bindingAdapter
        // The adapter has one header holding the account summary, and the first page brings 20
        // rows.
        waitUntil { adapter.headerCount == 1 && adapter.modelCount == 20 }
        assertEquals(133, (adapter.headers[0] as AccountInfo).cashTotalMoney)
        // Position 1 is the first row after the header. Its time must read year.month.day
        // hours:minutes:seconds.
        val time = laidOut(list).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.text_one)
        assertTrue(time.text.matches(Regex("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // the end of the list brings page 2, the oldest withdrawal last; the server has no page 3
        list.scrollBy(0, 100_000)
        waitUntil { adapter.modelCount == 21 }
        // Adapter position 21 counts the header, so it is the last row: the first withdrawal of
        // 113 cents.
        assertEquals(113, adapter.getModel<AwardInfo>(21).money)
        laidOut(list).scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
        // After the second scroll, the refresh layout's index has reached 3, which shows that a
        // third page was asked for while the row count stayed at 21.
        assertEquals(3, history.binding.refreshLayout.index)
    }

    @Test
    fun emptyOrOverBalanceAmountIsRefused() {
        session.bindWeChat()
        // The binding is created on the server before the page opens, so the refusals below come
        // from the amount checks and not from an unbound account.
        session.post<BaseResult<BindModel>>("/captain-service/captainBindWeixin/createWithCaptain")
        val activity = open()
        waitUntil { activity.weixinBound }

        activity.binding.searchInput.setText("")
        activity.binding.submitButton.performClick()
        // lastToast is read right after the click with no wait, so the empty amount is refused on
        // the page before any request.
        assertEquals("请输入正确的金额", lastToast())

        activity.binding.searchInput.setText("100")
        activity.binding.submitButton.performClick()
        // 100 is above 21.80. This refusal is waited for, and afterwards the balance line must be
        // unchanged.
        waitUntil { lastToast() == "可提现余额不足" }
        assertEquals("可提现 21.80", activity.binding.nameText.text.toString())
        val cashes = session.post<BasePage<AwardInfo>>("/captain-service/captainAccountCash/pageWithCaptain")
        // A total of 0 shows that neither refused attempt created a withdrawal record.
        assertEquals(0, cashes.data.total)
    }
}
