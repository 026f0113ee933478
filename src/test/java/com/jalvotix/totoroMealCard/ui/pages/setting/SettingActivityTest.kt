/*
 * Checks SettingActivity against a session that has a user logged in. Its tests cover the rows
 * that open other pages in both the logged-in and logged-out states, and logout with its event and
 * the main screen returning to the home tab. They also cover a WeChat auth answer sent through the
 * SDK's message channel, the update check and its install intent, and the conversion of download
 * progress into a fraction. next() takes the activities Robolectric recorded, one per call.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.coroutine.DownloadProgressListener
import app.event.PostedEvent
import app.privacy.jump.UserSessionKt
import app.privacy.store.MmkvStore
import app.testing.StubSession
import app.testing.StubSession.Companion.waitUntil
import com.drake.net.component.Progress
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import com.jalvotix.totoroMealCard.wxapi.WXEntryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.zip.ZipInputStream

/** The settings page of the mine tab, against the server stand-in with 13800138000 logged in. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Each call removes the oldest recorded intent from the queue, and it returns null when none
     * is left.
     */
    private fun SettingActivity.next() = shadowOf(this).nextStartedActivity

    @Test
    fun rowsOpenTheirPages_loggedInRowsOnlyWhenLoggedIn() {
        var page = open()
        assertEquals(View.VISIBLE, page.binding.btnLogout.visibility)
        page.binding.rowOne.performClick()
        assertEquals(AccountSecurityActivity::class.java.name, page.next().component!!.className)
        page.binding.rowTwo.performClick()
        val web = page.next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The privacy row opens WebActivity with the policy address in the url extra.
        assertEquals("https://web.example/pages/app/privacy_policy.html", web.getStringExtra("url"))

        // Clearing UserInfo logs the user out, and a freshly opened page reads that state when it
        // is created.
        MmkvStore.instance.putParcelable("UserInfo", null)
        page = open()
        // Once logged out, the logout button is hidden and rows one and four send the user to
        // LoginActivity.
        assertTrue(page.binding.btnLogout.visibility != View.VISIBLE)
        page.binding.rowOne.performClick()
        assertEquals(LoginActivity::class.java.name, page.next().component!!.className)
        page.binding.rowFour.performClick()
        assertEquals(LoginActivity::class.java.name, page.next().component!!.className)
    }

    @Test
    fun logoutClearsTheSession_readersHearIt_mainScreenShowsTheHomeTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = main.get().requireViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        // Selecting the mine tab first makes the later return to the home tab something the test
        // can observe.
        tabs.selectedItemId = R.id.tab_mine
        val heard = mutableListOf<PostedEvent>()
        val reader = Observer<PostedEvent> { heard += it }
        LiveEventBus.get("default", PostedEvent::class.java).observeForever(reader)
        val page = open()
        page.binding.btnLogout.performClick()
        waitUntil { heard.any { it.isFlagged("logoutSuccess") } }
        // The observer is removed once the event is heard, so later tests do not collect into this
        // list.
        LiveEventBus.get("default", PostedEvent::class.java).removeObserver(reader)

        assertNull(UserSessionKt.getCurrentUserInfo())
        assertNull(UserSessionKt.getToken())
        val back = page.next()
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // newIntent delivers the recorded intent to the existing MainActivity, which must then
        // select the home tab.
        main.newIntent(back)
        assertEquals(R.id.tab_home, tabs.selectedItemId)
        main.pause().stop().destroy()
    }

    @Test
    fun weChatAuthAnswerBindsWeChatToTheAccount() {
        val page = open()
        // WeChat answers the auth request the way it sends every answer: through the SDK's channel to WXEntryActivity.
        val answer = SendAuth.Resp().apply {
            // An errCode of 0 marks a successful answer, and the code is what the app hands on to
            // the server.
            errCode = 0
            code = "wx-setting-1"
        }
        val context = RuntimeEnvironment.getApplication()
        // send() starts the named activity with the args. Robolectric records that intent on the
        // application instead of running it.
        MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { answer.toBundle(it) }
        })
        val intent = shadowOf(context).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()

        waitUntil { page.bindSucceeded }
        // Signing in with the same auth code succeeds only if the page's bind stored it on the
        // server.
        val wxLogin = session.post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithWxApp", mapOf("code" to "wx-setting-1"))
        assertEquals(StubServer.OK, wxLogin.code)
    }

    @Test
    fun updateCheckSaysWhenCurrent_offersANewerVersion_upgradeInstallsIt() {
        val page = open()
        // The footer shows the installed version name after a "v " prefix.
        assertEquals("v 1.0.0", page.binding.footerText.text.toString())
        page.binding.rowThree.performClick()
        // With the installed version equal to the server's, the check only shows a toast.
        waitUntil { (ShadowToast.getLatestToast()?.view as? TextView)?.text == "已经是最新版本" }

        // an older install (version 0) than the server's version 1
        shadowOf(page.packageManager).getInternalMutablePackageInfo(page.packageName).versionCode = 0
        page.binding.rowThree.performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(offer).message.toString().contains("1.0.0"))
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val context = RuntimeEnvironment.getApplication()
        var install: Intent? = null
        // The assignment inside the lambda keeps the intent, and the loop ends once the download
        // has started the installer.
        waitUntil { install = page.next(); install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = ZipInputStream(context.contentResolver.openInputStream(install!!.data!!))
        // The installer's uri opens as a zip, and its first entry being named version shows it is
        // the file the server sent.
        assertEquals("version", apk.nextEntry!!.name)
    }

    @Test
    fun downloadProgressReachesTheUpdaterAsAFraction() {
        var shown = -1f
        val updater = object : IUpdateHttpService.DownloadCallback {
            override fun onStart() {}
            override fun onProgress(progress: Float, total: Long) { shown = progress }
            override fun onSuccess(file: File) {}
            override fun onError(throwable: Throwable) {}
        }
        // 250 of 1000 bytes reaches the updater as 0.25, a fraction and not a percentage.
        DownloadProgressListener(updater).onProgress(Progress().apply { currentByteCount = 250; totalByteCount = 1000 })
        assertEquals(0.25f, shown, 0f)
    }
}
