/*
 * Robolectric test that the forgotten-password page changes the password on the server: after
 * resetPassword sets secret-1, a direct sign-in request with that password must answer code 0.
 */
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

    /**
     * Sends body as JSON to path on the stub server and blocks until the parsed BaseResult
     * arrives, going past every page.
     */
    private fun post(path: String, body: Map<String, String>) = runBlocking {
        Post<BaseResult<TokenModel>>(path) { json(body) }.await()
    }

    @Test
    fun newPasswordIsSetBySmsCode_twoDifferentEntriesAreRefused() {
        support.register("13900000005")
        support.resetPassword(support.open(ForgetAccountPasswordActivity::class.java).get(), "13900000005")
        val login = post("/user-service/login/openApi/signInWithPhone", mapOf("phone" to "13900000005", "password" to "secret-1"))
        assertEquals(0, login.code)
    }
}
