/*
 * Asks the server to send an SMS code to phone for the bind-phone page. Once the reply reports
 * success, it starts the page's countdown with 59. The POST runs on the IO dispatcher inside
 * async, wrapped in NetDeferred.
 */
package app.user.coroutine

import com.drake.net.internal.NetDeferred
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeBindPhoneActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.SendBindPhoneSmsCodeCoroutine(activity: VerifyCodeBindPhoneActivity, phone: String) {
    // The explicit SupervisorJob detaches this request from the caller's job.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostRequestCoroutine(
            "/message-service/sms/openApi/sendSmsCode",
            null,
            {
                smsCodeParams(phone)
            }
        )
    })
    // Suspends here until the reply arrives; a request that fails throws from await, so the
    // countdown is never reached.
    val body = deferred.await()
    // The countdown starts only when the code was sent successfully.
    if (body.isOk()) {
        activity.binding.countDownView.start(59)
    }
}
