/*
 * Fetches the logged-in user and stores it under the "UserInfo" key. For account logins it also
 * posts a loginSuccess event, releases the OneKeyLoginApi service and finishes the three login
 * activities. The outcome is delivered by resuming the caller's continuation instead of being
 * returned. The class wraps this as a suspend block that receives a scope, and the extension
 * adapts a Boolean continuation to it.
 */
package app.network.coroutines

import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvotix.totoroMealCard.model.UserInfo
import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity
import app.event.PostedEvent
import app.privacy.store.MmkvStore
import app.contract.OneKeyLoginApi
import app.service.registry.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 请求用户信息,如果请求成功则保存,并通过continuation返回结果,失败返回null
 */
suspend fun CoroutineScope.showLoginResultCoroutine(loginFromAccount: Boolean, continuation: Continuation<UserInfo?>) {
    // The request is sent with no tag and an empty config block, and await suspends until the
    // parsed BaseResult arrives.
    val result = postCoroutine("/user-service/user/getWithUser", null) { }.await()
    if (result.isOk()) {
        // 保存用户信息
        MmkvStore.put("UserInfo", result.data)
        // Only account logins broadcast loginSuccess and release the OneKeyLoginApi service.
        if (loginFromAccount) {
            // Subscribers to the "default" key with the PostedEvent type receive an event carrying
            // loginSuccess set to true.
            LiveEventBus
                .get("default", PostedEvent::class.java)
                .post(
                    PostedEvent()
                        .put(
                            "loginSuccess",true))
            ServiceLocator.getService(OneKeyLoginApi::class.java)
                ?.release()
            ActivityUtils.finishActivity(LoginActivity::class.java)
            ActivityUtils.finishActivity(VerifyCodeLoginActivity::class.java)
            ActivityUtils.finishActivity(AccountLoginActivity::class.java)
        }
        // Each branch resumes the continuation once, so the waiting caller gets either the stored
        // user data or null.
        continuation.resume(result.data)
    } else {
        continuation.resume(null)
    }
}

/** showLoginResultCoroutine as the block the login coroutines launch: ShowLoginResultCoroutine(true, continuation). */
class ShowLoginResultCoroutine(private val loginFromAccount: Boolean, private val continuation: Continuation<UserInfo?>,
                               completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates straight to the extension, using the scope the block is invoked with.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.showLoginResultCoroutine(loginFromAccount, continuation)
}

/** The one-key form: cont gets true once the user is fetched and stored, null otherwise. */
suspend fun CoroutineScope.ShowLoginResultCoroutine(loginFromAccount: Boolean, cont: Continuation<Boolean?>) =
    showLoginResultCoroutine(loginFromAccount, Continuation(cont.context) { result -> cont.resumeWith(result.map { it?.let { true } }) })
