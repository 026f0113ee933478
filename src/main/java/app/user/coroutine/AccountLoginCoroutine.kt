package app.user.coroutine

import androidx.transition.ViewGroupUtilsApi14
import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine

class AccountLoginCoroutine(private val scope: CoroutineScope,
                            private val activity: AccountLoginActivity, private val phone       :String,
                            private val password        :String) {
    suspend operator fun invoke() {
            RequestDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                // PasswordLoginBody is passed as the configure block that fills in the request
                // body.
                PhoneSignInRequest(this, "/user-service/login/openApi/signInWithPhone", null,PasswordLoginBody(phone, password)
                ).execute()
            }).await().let { model ->
                if (model.isOk()){
                    MmkvStore.getInstance().putParcelable("TokenModel",model.data)
                    // Suspends until the continuation is resumed; only a non-null result closes
                    // the activity.
                    val bulidConfig = suspendCoroutine<Any?> { continuation -> //显示登录结果
                        ViewGroupUtilsApi14.k0(activity, null, null, ShowLoginResultCoroutine(true, continuation), 3)
                    }
                    if (null != bulidConfig) {
                        activity.finish()
                    }
                }
            }
        }
}
