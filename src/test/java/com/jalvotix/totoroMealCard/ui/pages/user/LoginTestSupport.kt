/*
 * Shared setup for the login tests: a logged-out StubSession, standard output copied into a buffer
 * so that SMS codes the stub server prints can be read back, and a list of every PostedEvent sent
 * on the default LiveEventBus channel. Each test class makes one per test, drives pages through
 * open() and next(), and must call stop() after each test to end the session and give System.out
 * back. register and resetPassword bring a phone to a known state: signed up, then with the
 * password secret-1.
 */
package com.jalvotix.totoroMealCard.ui.pages.user

import android.app.Activity
import android.content.Intent
import com.hjq.toast.ToastUtils
import app.event.PostedEvent
import app.testing.StubSession
import app.testing.StubSession.Companion.lastToast
import app.testing.StubSession.Companion.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * A logged-out session (StubSession) whose SMS codes, which the server writes to its log, are read back
 * from there, as a user reads the text message.
 */
class LoginTestSupport {
    private val session = StubSession(loggedIn = false)
    val server: StubServer = session.server
    /**
     * log is never cleared while the test runs, which is why smsCode takes the last match; out
     * keeps the real System.out for stop() to restore.
     */
    private val log = ByteArrayOutputStream()
    private val out = System.out
    val events = mutableListOf<PostedEvent>()

    init {
        // TeeStream writes each byte both to the console and to log, so the server's lines stay
        // visible and can be searched; the true flag flushes on every println.
        System.setOut(PrintStream(TeeStream(out, log), true))
        // Waits until ToastUtils has its toast strategy, before any page can show a toast.
        waitUntil { ToastUtils.sToastStrategy != null }
        // observeForever needs no lifecycle owner, so events are caught however pages start and
        // finish.
        LiveEventBus.get("default", PostedEvent::class.java).observeForever { events.add(it) }
    }

    /** Opens an activity; stop() destroys it, so that it hears no later test's events. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> = session.launch(type, intent)

    fun stop() {
        session.stop()
        System.setOut(out)
    }

    /** The newest SMS code the server sent to phone. */
    fun smsCode(phone: String): String =
        Regex("SMS code for $phone \\(type \\d\\): (\\d+)").findAll(log.toString()).last().groupValues[1]

    /** Waits until from (an activity, or the application) starts an activity, and opens it as type. */
    fun <T : Activity> next(from: android.content.Context, type: Class<T>): T {
        // Robolectric has separate shadows for an activity and for the application; any other
        // context fails the cast.
        val shadow = if (from is Activity) shadowOf(from) else shadowOf(from as android.app.Application)
        // peek leaves the intent queued; nextStartedActivity then takes it off.
        waitUntil { shadow.peekNextStartedActivity() != null }
        val intent: Intent = shadow.nextStartedActivity
        // Fails with the started component in the message if the page started something other than
        // type.
        assertTrue("started ${intent.component}", intent.component?.className == type.name)
        return open(type, intent).get()
    }

    /** A user who registered earlier, by one-key login with phone. */
    fun register(phone: String) = runBlocking {
        // Sends the phone as the one-key token; the tests only need the account to exist
        // afterwards.
        Post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhoneOne") { json(mapOf("token" to phone)) }.await()
    }

    /** Sets phone's password to "secret-1" on the forgotten-password page, after two different entries are refused. */
    fun resetPassword(reset: ForgetAccountPasswordActivity, phone: String) {
        // On this page nameInput takes the phone, emailInput the SMS code, and phoneInput and
        // codeInput the new password and its repeat.
        reset.binding.nameInput.setText(phone)
        reset.binding.countDownText.performClick()
        waitUntil { reset.binding.countDownText.text.startsWith("00:") }
        reset.binding.emailInput.setText(smsCode(phone))
        reset.binding.phoneInput.setText("secret-1")
        reset.binding.codeInput.setText("secret-2")
        // This first submit has two different passwords, so the page must refuse it with its
        // mismatch toast before the matching pair is sent.
        reset.binding.submitButton.performClick()
        waitUntil { lastToast() == "两次输入的新密码不一致" }

        reset.binding.codeInput.setText("secret-1")
        reset.binding.submitButton.performClick()
        // The page closes on success, and its last toast must be the success message.
        waitUntil { reset.isFinishing }
        assertEquals("设置成功", lastToast())
    }

    /**
     * Only the single-byte write is overridden, so OutputStream's array writes reach both streams
     * byte by byte.
     */
    private class TeeStream(private val a: java.io.OutputStream, private val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) {
            a.write(byte)
            b.write(byte)
        }
    }
}
