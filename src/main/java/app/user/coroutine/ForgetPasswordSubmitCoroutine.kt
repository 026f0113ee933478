/*
 * Submits a password reset from a phone number, new password and verification code by running
 * PostRequestCoroutine on the IO dispatcher. It shows a success toast and finishes the activity
 * only when the result is ok; a non-ok result leaves the screen open without a message.
 */
package app.user.coroutine

import com.drake.net.internal.NetDeferred
import com.hjq.toast.ToastUtils
import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.ForgetPasswordSubmitCoroutine(activity: ForgetAccountPasswordActivity, phoneValue:String,passwordValue:String,verifyCodeValue:String){
    // SupervisorJob replaces the caller's job as parent, so a failed request does not cancel the
    // calling scope and its error surfaces at await instead.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostRequestCoroutine(
            "/user-service/login/openApi/findPasswordWithPhone",
            null,
            {
                forgetPasswordParams(phoneValue,passwordValue,verifyCodeValue)
            }
        )
    })
    val body = deferred.await()
    if (body.isOk()) {
        ToastUtils.show("设置成功")
        activity.finish()
    }
}
