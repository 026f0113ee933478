/*
 * Binds a phone number with an SMS code, taking one of two paths chosen by the activity's scene.
 * In the "login" scene it signs in with wxCode plus phone and SMS code through
 * WxPhoneSignInRequest. It then stores the token, waits on ShowLoginResultCoroutine through a
 * continuation, and toasts success or failure. In any other scene it posts to the bind endpoint
 * and finishes on success. A non-ok response shows nothing on either path.
 */
package app.user.coroutine

import app.network.coroutines.ShowLoginResultCoroutine
import app.privacy.store.MmkvStore
import com.drake.net.internal.NetDeferred
import com.hjq.toast.ToastUtils
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine
import com.drake.net.utils.scopeNetLife

class BindPhoneCoroutine(private val scope: CoroutineScope, private val phone: String,
                         private val smsCode: String, private val activity: VerifyCodeBindPhoneActivity) {
    suspend operator fun invoke() {
            // Values are nullable because wxCode may be null; the LinkedHashMap keeps the keys in
            // insertion order.
            val map: MutableMap<String, String?> = LinkedHashMap()
            map["phone"] = phone
            map["smsCode"] = smsCode
            if ("login" == activity.scene.value){
                // The "code" key is added only on the login path, so the bind request carries just
                // phone and smsCode.
                map["code"] = activity.wxCode.value
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    WxPhoneSignInRequest(this, "/user-service/login/openApi/signInWithWxAppAndPhoneCode", null,ParamsBody(map)
                    ).execute()
                }).await().let { model ->
                    if (model.isOk()){
                        MmkvStore.getInstance().putParcelable("TokenModel",model.data)
                        val loginResult = suspendCoroutine<Any?> { continuation -> //显示登录结果
                            activity.scopeNetLife(block = ShowLoginResultCoroutine(true, continuation))
                        }
                        // A null result keeps the activity open and shows the failure toast, even
                        // though the token was already stored.
                        if (null != loginResult) {
                            ToastUtils.show("绑定成功")
                            activity.finish()
                        } else {
                            ToastUtils.show("绑定失败")
                        }
                    }
                }
            }else{
                // This path stores no token and skips the login-result step.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    BindPhoneRequest(this, "/user-service/user/bindPhoneCode", null,
                        BindPhoneParamsBody(map)
                    ).execute()
                }).await().let { model ->
                    if (model.isOk()){
                        ToastUtils.show("绑定成功")
                        activity.finish()
                    }
                }
            }

        }
}
