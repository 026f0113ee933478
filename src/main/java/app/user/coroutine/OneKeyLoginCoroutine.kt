/*
 * Signs in through the signInWithPhoneOne endpoint, with BindTokenBlock(phone) configuring the
 * request. A result for which isOk(-1) is true has its TokenModel stored in MmkvStore. After that
 * the function waits for ShowLoginResultCoroutine's answer before it releases OneKeyLoginApi and
 * finishes the activity; any other result is shown as a toast.
 */
package app.user.coroutine

import app.contract.OneKeyLoginApi
import app.privacy.store.MmkvStore
import app.service.registry.ServiceLocator
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import app.network.coroutines.ShowLoginResultCoroutine
import com.drake.net.internal.NetDeferred
import com.hjq.toast.ToastUtils

suspend fun OneKeyLoginCoroutine(
    scope: CoroutineScope,
    activity: LoginActivity,
    phone: String
) {
    // Because the SupervisorJob is passed in the context, the request runs outside scope's job
    // tree and is not cancelled with it.
    val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        PostTokenCoroutine(
            scope = this,
            url = "/user-service/login/openApi/signInWithPhoneOne",
            tag = null,
            configure = BindTokenBlock(phone)

        )
    }).await()
    if (result.isOk(-1)) {
        val tokenModel = result.data
        MmkvStore.putParcelable("TokenModel", tokenModel)
        // The continuation is handed to ShowLoginResultCoroutine on the activity's lifecycle
        // scope, and this call returns whatever value that coroutine resumes it with.
        val succeed: Boolean? = suspendCoroutine { cont: Continuation<Boolean?> ->
            activity.lifecycleScope.launch {
                ShowLoginResultCoroutine(true, cont)
            }
        }
        // Only a non-null answer releases the login service and finishes the activity; null keeps
        // the user on this screen.
        if (succeed != null) {
            val loginService =
                ServiceLocator.instance.getService<OneKeyLoginApi>(OneKeyLoginApi::class.java)
            loginService?.release()
            activity.finish()
        }
    } else {
        ToastUtils.show(result.message)
    }

}
