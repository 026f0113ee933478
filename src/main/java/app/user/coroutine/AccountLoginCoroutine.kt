/*
 * Signs in with phone and password. The credentials are posted on Dispatchers.IO through
 * PhoneSignInRequest, and on an ok result the token is stored. The code then suspends until
 * ShowLoginResultCoroutine, launched in the activity's scope, resumes it, and it finishes the
 * activity only when that result is non-null. A non-ok response leaves the screen as it is,
 * without a message.
 */
package app.user.coroutine

import app.network.coroutines.ShowLoginResultCoroutine
import app.privacy.store.MmkvStore
import com.drake.net.internal.NetDeferred
import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine
import com.drake.net.utils.scopeNetLife

class AccountLoginCoroutine(private val scope: CoroutineScope,
                            private val activity: AccountLoginActivity, private val phone       :String,
                            private val password        :String) {
    suspend operator fun invoke() {
            // A Job in the context becomes the parent of this async in place of the scope's own
            // job.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                PhoneSignInRequest(this, "/user-service/login/openApi/signInWithPhone", null,PasswordLoginBody(phone, password)
                ).execute()
            }).await().let { model ->
                if (model.isOk()){
                    MmkvStore.getInstance().putParcelable("TokenModel",model.data)
                    // If ShowLoginResultCoroutine never resumes the continuation, this call never
                    // returns.
                    val loginResult = suspendCoroutine<Any?> { continuation -> //显示登录结果
                        activity.scopeNetLife(block = ShowLoginResultCoroutine(true, continuation))
                    }
                    if (null != loginResult) {
                        activity.finish()
                    }
                }
            }
        }
}
