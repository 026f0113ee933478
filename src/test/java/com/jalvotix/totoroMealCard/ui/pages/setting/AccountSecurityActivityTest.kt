/*
 * Changes the password and then the phone number through AccountSecurityActivity's rows, using SMS
 * codes read straight out of the server's memory. openFrom() clicks a row and builds the activity
 * it recorded. submitWithCode() fills the form shared by both pages, asks for a code, waits for
 * the server to hold it and submits. Each change must finish its page, and a login with the new
 * phone and the new password proves both changes took effect.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import android.app.Activity
import app.testing.StubSession
import app.testing.StubSession.Companion.waitUntil
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Account and security: the password and the phone change through SMS codes on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    /** The SMS code the server stand-in holds for [phone] (it texts none: it logs and keeps it). */
    private fun smsCode(phone: String): String? {
        // Reflection reads the server's private users field and then its smsCodes map from phone
        // to code; renaming either field breaks this helper.
        val users = StubServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(session.server)
        val codes = users.javaClass.getDeclaredField("smsCodes").apply { isAccessible = true }.get(users) as Map<*, *>
        return codes[phone] as String?
    }

    /** Clicks [row] of the account page and starts the page it asks for. */
    private inline fun <reified T : Activity> openFrom(row: (ActivityAccountSecurityBinding) -> android.view.View): T {
        val account = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        row(account.binding).performClick()
        // The started page is built from the intent the row recorded. If the row started nothing,
        // the intent is null and the build fails.
        return Robolectric.buildActivity(T::class.java, shadowOf(account).nextStartedActivity).setup().get()
    }

    private fun ActivityUpdateAccountBinding.submitWithCode(phone: String) {
        phoneInput.setText(phone)
        sendCode.performClick()
        // The code request is asynchronous, so the code is typed only after the server holds one
        // for this phone.
        waitUntil { smsCode(phone) != null }
        codeInput.setText(smsCode(phone))
        submit.performClick()
    }

    @Test
    fun newPasswordThenNewPhone_logInWithBoth() {
        val password = openFrom<UpdatePasswordActivity> { it.rowUpdatePassword }
        password.binding.passwordInput.setText("pass1234")
        // The password change is confirmed with a code sent to the phone the session is logged in
        // with.
        password.binding.submitWithCode("13800138000")
        waitUntil { password.isFinishing }

        val phone = openFrom<UpdatePhoneActivity> { it.rowUpdatePhone }
        // The phone change confirms with a code sent to the new number.
        phone.binding.submitWithCode("13900139000")
        waitUntil { phone.isFinishing }

        // Only the new phone combined with the new password can succeed, so an OK code shows that
        // both changes were stored.
        val login = session.post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhone",
            mapOf("phone" to "13900139000", "password" to "pass1234"))
        assertEquals(StubServer.OK, login.code)
    }
}
