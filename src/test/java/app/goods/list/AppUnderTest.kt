package app.goods.list

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.crash.AppGlobals
import app.privacy.store.MmkvStore
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.jalvotix.totoroMealCard.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The app as a phone starts it after the privacy agreement, against a fresh server stand-in. */
class AppUnderTest {
    val server: StubServer = StubServer.start(0)

    init {
        AppGlobals.host = server.url()
        for (key in listOf("UserInfo", "TokenModel", "TakeoutTotoro", "SearchHistory")) MmkvStore.mmkv.removeValueForKey(key)
        MmkvStore.mmkv.encode("AgreePrivacyPolicy", true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvotix.totoroMealCard.androidx-startup")
        AppGlobals.init()
    }

    /** Logs the seeded user in as the login pages leave it: the token, then the user. */
    fun login() = runBlocking {
        val token = Post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhoneOne") {
            json(mapOf("token" to "13800138000"))
        }.await().data
        MmkvStore.instance.putParcelable("TokenModel", token)
        MmkvStore.instance.putParcelable("UserInfo", Post<BaseResult<UserInfo>>("/user-service/user/getWithUser").await().data)
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts [activity] as the phone shows it; stop() closes it again. */
    fun <A : Activity> launch(activity: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(activity, intent).setup().also { started += it }

    fun stop() {
        started.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    companion object {
        /** Runs the main looper until [done] holds (the requests answer on other threads). */
        fun waitFor(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        /** The texts of the shown views under [view]. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
