/*
 * Asks the message service to send an SMS code to phone, running the request on the IO dispatcher.
 * Only when the reply reports success does it start the countdown on the activity's countDownText
 * view.
 */
package app.user.coroutine

import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity
import kotlinx.coroutines.CoroutineScope
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun sendSmsCodeCoroutine(
    scope: CoroutineScope,
    phone: String,
    activity: ForgetAccountPasswordActivity
) {
    // The fresh SupervisorJob becomes the parent of this async in place of the scope's job, so a
    // failure inside it does not cancel the scope.
    val result = NetDeferred(
        scope.async(
            Dispatchers.IO + SupervisorJob(),
            block = PostRequestCoroutine(
                "/message-service/sms/openApi/sendSmsCode",
                null,
                SendCodeBlock(phone)
            )
        )
    )
    val baseResult = result.await() as BaseResult<*>
    if (baseResult.isOk()) {
        val activityBinding = activity.binding
        val timer = activityBinding.countDownText
        timer.startCountDown(59L)
    }
}
