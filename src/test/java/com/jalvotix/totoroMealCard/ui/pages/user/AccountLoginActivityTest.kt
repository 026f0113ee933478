/*
 * Robolectric test of password login: it registers a phone on the stub server, sets that phone's
 * password through the forgotten-password page the login screen links to (resetPassword leaves it
 * as secret-1), then tries a wrong and then the right password. Success is judged by the token and
 * user id UserSessionKt reports and by the login page finishing.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import app.testing.StubSession.Companion.waitUntil
import app.testing.StubSession.Companion.lastToast
import app.privacy.jump.UserSessionKt
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password login, with the password first set on the forgotten-password page it links to. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginActivityTest {
    private val support = LoginTestSupport()

    @After
    fun stop() = support.stop()

    @Test
    fun passwordSetOnTheForgottenPasswordPageLogsIn_aWrongOneIsRefused() {
        support.register("13900000004")
        val login = support.open(AccountLoginActivity::class.java).get()
        // The message text is the link: next() waits for the page it starts and opens it.
        login.binding.messageText.performClick()
        support.resetPassword(support.next(login, ForgetAccountPasswordActivity::class.java), "13900000004")

        login.binding.phoneInput.setText("13900000004")
        login.binding.codeInput.setText("secret-2")
        // Phone and password are filled, but submit stays disabled until the agreement box is
        // ticked.
        assertFalse(login.binding.submitButton.isEnabled)
        login.binding.agreeCheckBox.isChecked = true
        login.binding.submitButton.performClick()
        waitUntil { lastToast() == "手机号或密码错误" }
        assertNull(UserSessionKt.getToken())

        login.binding.codeInput.setText("secret-1")
        login.binding.submitButton.performClick()
        waitUntil { login.isFinishing }
        assertTrue(UserSessionKt.getToken()!!.isNotEmpty())
        assertTrue(UserSessionKt.getCurrentUserId().isNotEmpty())
    }
}
