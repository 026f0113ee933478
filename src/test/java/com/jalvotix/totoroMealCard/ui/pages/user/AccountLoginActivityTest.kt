package com.jalvotix.totoroMealCard.ui.pages.user

import app.privacy.jump.UserSessionKt
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
        runBlocking { // a user who registered earlier
            Post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhoneOne") {
                json(mapOf("token" to "13900000004"))
            }.await()
        }
        val login = support.open(AccountLoginActivity::class.java).get()
        login.binding.messageText.performClick()
        val reset = support.next(login, ForgetAccountPasswordActivity::class.java)
        reset.binding.nameInput.setText("13900000004")
        reset.binding.countDownText.performClick()
        support.waitUntil { reset.binding.countDownText.text.startsWith("00:") }
        reset.binding.emailInput.setText(support.smsCode("13900000004"))
        reset.binding.phoneInput.setText("secret-1")
        reset.binding.codeInput.setText("secret-2")
        reset.binding.submitButton.performClick()
        support.waitUntil { support.lastToast() == "两次输入的新密码不一致" }
        reset.binding.codeInput.setText("secret-1")
        reset.binding.submitButton.performClick()
        support.waitUntil { reset.isFinishing }
        assertEquals("设置成功", support.lastToast())

        login.binding.phoneInput.setText("13900000004")
        login.binding.codeInput.setText("secret-2")
        assertFalse(login.binding.submitButton.isEnabled)
        login.binding.agreeCheckBox.isChecked = true
        login.binding.submitButton.performClick()
        support.waitUntil { support.lastToast() == "手机号或密码错误" }
        assertNull(UserSessionKt.getToken())

        login.binding.codeInput.setText("secret-1")
        login.binding.submitButton.performClick()
        support.waitUntil { login.isFinishing }
        assertTrue(UserSessionKt.getToken()!!.isNotEmpty())
        assertTrue(UserSessionKt.getCurrentUserId().isNotEmpty())
    }
}
