/*
 * Logs in with a phone number and code through tokenPostCoroutine on the IO dispatcher and stores
 * the returned token. It then waits for a login result step run in the activity's lifecycle scope.
 * Only after success and a non-null result does it notify an optional login service and close the
 * login activities.
 */
package app.user.coroutine

import app.privacy.store.MmkvStore
import app.service.registry.ServiceLocator
import app.contract.OneKeyLoginApi
import com.jalvotix.auth.registry.OneLoginServiceRegister.OneLoginSession
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity
import app.network.coroutines.ShowLoginResultCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.utils.scopeNetLife

suspend fun verifyCodeLoginCoroutine(
    scope: CoroutineScope,
    phone: String,
    code: String,
    activity: VerifyCodeLoginActivity
) {
    val loginRequest: suspend CoroutineScope.() -> BaseResult<TokenModel> = {
        tokenPostCoroutine(
            this,
            "/user-service/login/openApi/signUpInWithPhone",
            null,
            RegisterBlock(phone, code)
        )
    }
    // The new SupervisorJob parents this async instead of the scope's job, so a failure here does
    // not cancel the scope.
    val result = NetDeferred(
        scope.async(
            Dispatchers.IO + SupervisorJob(),
            block = loginRequest
        )
    )
    val baseResult = result.await() as BaseResult<TokenModel>
    if (baseResult.isOk()) {
        MmkvStore.putParcelable("TokenModel", baseResult.data)
        // Suspends until ShowLoginResultCoroutine, launched in the activity's lifecycle scope,
        // resumes the continuation it is given; that value decides what happens next.
        val loginResult: Any? = suspendCoroutine {
            activity.scopeNetLife(
                block = ShowLoginResultCoroutine(true, it, null)
            )
        }
        // A null result ends here, so no service is notified and no activity is finished, although
        // the token is already stored.
        if (loginResult == null) {
            return
        }
        // Notify the registered login service, if one is present
        val service = ServiceLocator.registry.services[OneKeyLoginApi::class.java] as OneKeyLoginApi?
        if (service != null) {
            (service as OneLoginSession).onLoginSuccess()
        }
        // Finishes activities of all three login screen classes, including the one passed in as
        // activity.
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(VerifyCodeLoginActivity::class.java)
        ActivityUtils.finishActivity(AccountLoginActivity::class.java)
    }
}
