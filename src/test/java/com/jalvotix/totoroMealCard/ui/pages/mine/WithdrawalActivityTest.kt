package com.jalvotix.totoroMealCard.ui.pages.mine

import app.event.PostedEvent
import app.testing.StubSession
import app.testing.StubSession.Companion.lastToast
import app.testing.StubSession.Companion.waitUntil
import com.drake.brv.utils.bindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.AwardInfo
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Withdrawing from the balance the server holds (21.80 for the seeded orders). */
@RunWith(RobolectricTestRunner::class)
class WithdrawalActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    private fun open(): WithdrawalActivity {
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        waitUntil { activity.binding.nameText.text.toString() == "可提现 21.80" }
        return activity
    }

    @Test
    fun withdrawBindsWeChatThenShowsInHistoryAndBalance() {
        session.bindWeChat()
        val events = mutableListOf<PostedEvent>()
        LiveEventBus.get("default", PostedEvent::class.java).observeForever { events.add(it) }
        val activity = open()
        activity.binding.searchInput.setText("1.13")
        activity.binding.submitButton.performClick()
        waitUntil { activity.binding.nameText.text.toString() == "可提现 20.67" }
        // The other pages (the mine tab) take the new balance from the event.
        assertEquals(2067, (events.single { it.isFlagged("accountinfochange") }.lock as AccountInfo).cashMoney)

        val history = Robolectric.buildActivity(AwardListActivity::class.java).setup().get()
        val adapter = history.binding.recyclerView.bindingAdapter
        waitUntil { adapter.headerCount == 1 && adapter.modelCount == 1 }
        assertEquals(113, (adapter.headers[0] as AccountInfo).cashTotalMoney)
        assertEquals(113, adapter.getModel<AwardInfo>(1).money)
    }

    @Test
    fun emptyOrOverBalanceAmountIsRefused() {
        session.bindWeChat()
        session.post<BaseResult<BindModel>>("/captain-service/captainBindWeixin/createWithCaptain")
        val activity = open()
        waitUntil { activity.weixinBound }

        activity.binding.searchInput.setText("")
        activity.binding.submitButton.performClick()
        assertEquals("请输入正确的金额", lastToast())

        activity.binding.searchInput.setText("100")
        activity.binding.submitButton.performClick()
        waitUntil { lastToast() == "可提现余额不足" }
        assertEquals("可提现 21.80", activity.binding.nameText.text.toString())
        val cashes = session.post<BasePage<AwardInfo>>("/captain-service/captainAccountCash/pageWithCaptain")
        assertEquals(0, cashes.data.total)
    }
}
