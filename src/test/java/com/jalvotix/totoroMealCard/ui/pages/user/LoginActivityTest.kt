/*
 * Robolectric tests of SMS-code login as reached from the login hub. openSmsLogin ticks the hub's
 * agreement box, taps its title view and opens the verify-code page the hub starts; each test then
 * asks for a code, types one and submits. The right code must leave a token, a user id, a
 * loginSuccess event and both pages finishing; a wrong one must leave no token, a toast and the
 * page still open.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import app.testing.StubSession.Companion.waitUntil
import app.testing.StubSession.Companion.lastToast
import app.privacy.jump.UserSessionKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login hub: one-key login, which the sign-in stand-in refuses, falls back to SMS-code login. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val support = LoginTestSupport()

    @After
    fun stop() = support.stop()

    /**
     * Gives back the hub as well, so that a test can check it closes along with the SMS page; the
     * title view stays disabled until the box is ticked.
     */
    private fun openSmsLogin(): Pair<LoginActivity, VerifyCodeLoginActivity> {
        val hub = support.open(LoginActivity::class.java).get()
        assertFalse(hub.binding.titleView.isEnabled)
        hub.binding.check.isChecked = true
        hub.binding.titleView.performClick()
        return hub to support.next(hub, VerifyCodeLoginActivity::class.java)
    }

    @Test
    fun oneKeyFallsBackToSmsLogin_theCodeLogsInAndRegisters() {
        val (hub, page) = openSmsLogin()
        page.binding.phoneInput.setText("13900000001")
        page.binding.tvCountDown.performClick()
        // smsCode reads the server's log, so the code is read only once the countdown shows.
        waitUntil { page.binding.tvCountDown.text.startsWith("00:") }
        page.binding.codeInput.setText(support.smsCode("13900000001"))
        assertFalse(page.binding.btnLogin.isEnabled)
        page.binding.cbAgreement.isChecked = true
        page.binding.btnLogin.performClick()

        waitUntil { page.isFinishing }
        assertTrue(UserSessionKt.getToken()!!.isNotEmpty())
        assertTrue(UserSessionKt.getCurrentUserId().isNotEmpty())
        assertTrue(support.events.any { it.isFlagged("loginSuccess") })
        assertTrue(hub.isFinishing)
    }

    @Test
    fun wrongCodeIsRefused() {
        val (_, page) = openSmsLogin()
        page.binding.phoneInput.setText("13900000002")
        page.binding.tvCountDown.performClick()
        waitUntil { page.binding.tvCountDown.text.startsWith("00:") }
        // Picks a code sure to differ from the real one: 111111 if the real one is 000000, else
        // 000000.
        page.binding.codeInput.setText(if (support.smsCode("13900000002") == "000000") "111111" else "000000")
        page.binding.cbAgreement.isChecked = true
        page.binding.btnLogin.performClick()

        waitUntil { lastToast() == "验证码错误" }
        assertNull(UserSessionKt.getToken())
        assertFalse(page.isFinishing)
    }
}
