/*
 * Sends the login SMS code for phone and suspends until the reply arrives. Only a successful reply
 * starts the page's countdown.
 */
package app.user.coroutine

import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred

suspend fun SendLoginSmsCodeCoroutine(
    scope: CoroutineScope,
    activity: VerifyCodeLoginActivity,
    phone: String
) {
    // SupervisorJob() detaches the request from scope's Job; errors are rethrown at await().
    val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // The request gets the async block's own scope, not the caller's scope, so it belongs to
        // the detached job.
        PostStringCoroutine(
            scope = this,
            url = "/message-service/sms/openApi/sendSmsCode",
            tag = null,
            configure =  SendLoginCodeBlock(phone)
        )
    }).await()
    // start a 59-second countdown
    if (result.isOk())
        activity.binding.countDownView.startCountDown(59L)

}
