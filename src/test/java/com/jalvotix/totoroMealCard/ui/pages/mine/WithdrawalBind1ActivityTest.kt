/*
 * Fills WithdrawalBind1Activity's two fields, confirms, and waits for the page to finish. It then
 * reads the binding back from the server to check that each value landed in its own field.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine

import app.testing.StubSession
import app.testing.StubSession.Companion.lastToast
import app.testing.StubSession.Companion.waitUntil
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindWeixinInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The real-name form binds the withdrawal account with the name and the ID number as entered. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalBind1ActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    @Test
    fun nameAndIdNumberReachTheServerInTheirFields() {
        session.bindWeChat()
        val activity = Robolectric.buildActivity(WithdrawalBind1Activity::class.java).setup().get()
        activity.binding.etRealName.setText("张三")
        // The ID number goes into the field named passwordInput, and the server check below pins
        // that it is sent as idNumber.
        activity.binding.passwordInput.setText("110101199001011234")
        activity.binding.confirmButton.performClick()
        // The page finishes only after the bind request returns, so the toast and the server state
        // are settled when this wait ends.
        waitUntil { activity.isFinishing }

        assertEquals("绑定成功", lastToast())
        // The data!! fails if the server holds no binding for the session's user.
        val bind = session.post<BaseResult<BindWeixinInfo>>("/captain-service/captainBindWeixin/getWithCaptain").data!!
        assertEquals("张三", bind.realName)
        assertEquals("110101199001011234", bind.idNumber)
    }
}
