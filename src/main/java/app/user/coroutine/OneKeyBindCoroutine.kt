/*
 * Signs in through the signInWithWxAppAndPhoneOne endpoint. PostTokenCoroutine runs on the IO
 * dispatcher and the resulting TokenModel is saved to MmkvStore. The function then waits on
 * ShowLoginResultCoroutine before it releases the OneKeyLoginApi service and closes the activity;
 * a failed result only shows its message.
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

suspend fun OneKeyBindCoroutine(
    scope: CoroutineScope,
    activity: LoginActivity,
    phone: String
) {
    // The SupervisorJob becomes this async's parent instead of scope's Job, so cancelling scope
    // does not cancel the request, but await still rethrows its failure.
    val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        PostTokenCoroutine(
            scope = this,
            url = "/user-service/login/openApi/signInWithWxAppAndPhoneOne",
            tag = null,
            configure=LoginWithTokenBlock(activity, phone)
        )
    }).await()
    if (result.isOk(-1)) {
        val tokenModel = result.data
        MmkvStore.putParcelable("TokenModel", tokenModel)
        // Stays suspended until ShowLoginResultCoroutine resumes cont; a null answer skips the
        // release and leaves the activity open.
        val succeed: Boolean? = suspendCoroutine { cont: Continuation<Boolean?> ->
            activity.lifecycleScope.launch {
                ShowLoginResultCoroutine(true, cont)
            }

        }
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
