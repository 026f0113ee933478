/*
 * Robolectric tests of WeChat login through the WeChat open SDK. weChatAnswers builds an
 * authorization response and sends it with MMessageActV2 to the app's own package, as WeChat
 * would, then opens the WXEntryActivity this starts. One test sends WeChat's refresh broadcast
 * after WxApiHolder's reference to the API has been cleared, and passes if nothing throws. The
 * other binds a phone by SMS code for a WeChat user without one, then logs the same WeChat user in
 * again with the stored token and user info removed.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import app.testing.StubSession.Companion.waitUntil
import app.testing.StubSession.Companion.lastToast
import android.app.Application
import android.content.Intent
import app.wechat.WxApiHolder
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.privacy.jump.UserSessionKt
import app.privacy.store.MmkvStore
import com.jalvotix.totoroMealCard.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WeChat login: WeChat's answer reaches WXEntryActivity; a WeChat user without a phone binds one by SMS code. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private val support = LoginTestSupport()

    @After
    fun stop() = support.stop()

    /** What WeChat sends back to the app once the user allows the login. */
    private fun weChatAnswers(code: String): WXEntryActivity {
        val app: Application = RuntimeEnvironment.getApplication()
        val resp = Bundle()
        // errCode 0 is the SDK's success code; toBundle writes the response into resp under the
        // SDK's own keys.
        SendAuth.Resp().apply { errCode = 0; this.code = code; state = "state" }.toBundle(resp)
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = resp
        })
        // The answer is sent from the application, so next() watches the application's shadow
        // rather than an activity's.
        return support.next(app, WXEntryActivity::class.java)
    }

    @Test
    fun weChatsRefreshBroadcastAfterTheApiWasCollectedIsIgnored() {
        val app: Application = RuntimeEnvironment.getApplication()
        // getApi leaves apiRef and receiver set, as the two !! calls need; clearing the reference
        // makes the receiver find no API, and onReceive must then do nothing rather than fail.
        WxApiHolder.instance.getApi(app)
        WxApiHolder.apiRef!!.clear()
        WxApiHolder.receiver!!.onReceive(app, Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    @Test
    fun weChatUserWithoutPhoneBindsOneBySmsCode_thenLogsInAtOnce() {
        val hubController = support.open(LoginActivity::class.java)
        // The entry activity must finish at once, whatever follows.
        assertTrue(weChatAnswers("wx-user-1").isFinishing)

        // the server answers 20018 and one-key binding is unavailable: bind by SMS code
        val bind = support.next(hubController.get(), VerifyCodeBindPhoneActivity::class.java)
        bind.binding.phoneInput.setText("13900000003")
        bind.binding.tvCountDown.performClick()
        waitUntil { bind.binding.tvCountDown.text.startsWith("00:") }
        bind.binding.codeInput.setText(support.smsCode("13900000003"))
        bind.binding.btnSubmit.performClick()
        waitUntil { bind.isFinishing }
        assertEquals("绑定成功", lastToast())
        assertTrue(UserSessionKt.getCurrentUserId().isNotEmpty())
        assertTrue(hubController.get().isFinishing)
        // The hub closed along with the bind page; destroying it now means it hears none of the
        // second login's events.
        hubController.pause().stop().destroy()

        // Removing the stored token and user info logs the app out, so the second answer must log
        // in afresh, and the hub now closes with no bind page, since the account already has a
        // phone.
        MmkvStore.put("TokenModel", null)
        MmkvStore.put("UserInfo", null)
        val hub = support.open(LoginActivity::class.java).get()
        weChatAnswers("wx-user-1")
        waitUntil { hub.isFinishing }
        assertTrue(UserSessionKt.getToken()!!.isNotEmpty())
        assertTrue(UserSessionKt.getCurrentUserId().isNotEmpty())
    }
}
