package com.jalvotix.totoroMealCard.ui.pages.user

import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forgotten password, set anew by SMS code: the code and the password go as the fields their names say. */
@RunWith(RobolectricTestRunner::class)
class ForgetAccountPasswordActivityTest {
    private val support = LoginTestSupport()

    @After
    fun stop() = support.stop()

    private fun post(path: String, body: Map<String, String>) = runBlocking {
        Post<BaseResult<TokenModel>>(path) { json(body) }.await()
    }

    @Test
    fun newPasswordIsSetBySmsCode_twoDifferentEntriesAreRefused() {
        post("/user-service/login/openApi/signInWithPhoneOne", mapOf("token" to "13900000005")) // registered earlier
        val reset = support.open(ForgetAccountPasswordActivity::class.java).get()
        reset.binding.nameInput.setText("13900000005")
        reset.binding.countDownText.performClick()
        support.waitUntil { reset.binding.countDownText.text.startsWith("00:") }
        reset.binding.emailInput.setText(support.smsCode("13900000005"))
        reset.binding.phoneInput.setText("secret-1")
        reset.binding.codeInput.setText("secret-2")
        reset.binding.submitButton.performClick()
        support.waitUntil { support.lastToast() == "两次输入的新密码不一致" }

        reset.binding.codeInput.setText("secret-1")
        reset.binding.submitButton.performClick()
        support.waitUntil { reset.isFinishing }
        assertEquals("设置成功", support.lastToast())
        val login = post("/user-service/login/openApi/signInWithPhone", mapOf("phone" to "13900000005", "password" to "secret-1"))
        assertEquals(0, login.code)
    }
}
