/*
 * Signs in with openId. On an ok result it stores the token and branches on data.isPhone(). A
 * value of 0 keeps openId in the activity's wxCode and starts one-key auth. Any other value waits
 * on ShowLoginResultCoroutine and finishes on a non-null result. A non-ok result with code 20018
 * takes the same one-key-auth route, and any other failure toasts the server message.
 */
package app.user.coroutine

import app.network.coroutines.ShowLoginResultCoroutine
import app.privacy.store.MmkvStore
import com.drake.net.internal.NetDeferred
import com.hjq.toast.ToastUtils
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine
import com.drake.net.utils.scopeNetLife

class WxLoginCoroutine(private val scope: CoroutineScope,
                       private val activity:LoginActivity,private val openId:String) {
        suspend operator fun invoke() {
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                PostTokenFallbackCoroutine(
                    this,
                    "/user-service/login/openApi/signInWithWxApp",
                    body = SendCodeBodyInit(openId)
                ).execute()
            }).await().let { model ->
                if (model.isOk(-1)){
                    MmkvStore.getInstance().putParcelable("TokenModel",model.data)
                    // The token is stored before this check; a null data then ends the call with
                    // no UI change.
                    val data = model.data ?: return
                    if (data.isPhone() == 0){

                        // wxCode must be set before startOneKeyAuth so that the later step can
                        // read openId.
                        activity.wxCode = openId

                            LoginActivity.startOneKeyAuth(activity, false)

                    }else {
                        val loginResult = suspendCoroutine<Any?> { continuation -> //显示登录结果
                            activity.scopeNetLife(block = ShowLoginResultCoroutine(true, continuation))
                        }
                        if (null != loginResult) {
                            activity.finish()
                        }
                    }


                }else{
                    if (model.code == 20018){
                        activity.wxCode = openId
                        LoginActivity.startOneKeyAuth(activity, false)
                    } else {
                        // Shows the server's message for every failure code other than 20018.
                        ToastUtils.show(model.message)
                    }

                }
            }
        }
}
