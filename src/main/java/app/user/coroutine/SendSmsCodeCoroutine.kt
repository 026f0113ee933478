package app.user.coroutine

import app.ui.binding.ForgetAccountPasswordBinding
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.ui.pages.user.ForgetAccountPasswordActivity

suspend fun sendSmsCodeCoroutine(
    scope: g.a.d0,
    phone: String,
    activity: ForgetAccountPasswordActivity
) {
    val result = e.f.b.i.b(
        e.h.a.b.q.g_2.v(
            scope,
            g.a.p0.b + e.h.a.b.q.g_2.o(null, 1),
            null,
            PostRequestCoroutineSecond(
                "/message-service/sms/openApi/sendSmsCode",
                null,
                SendCodeBlock(phone)
            ),
            2,
            null
        )
    )
    // Only isOk() is read here, so the payload type does not matter.
    val baseResult = result.A() as BaseResult<*>
    if (baseResult.isOk()) {
        val activityBinding = activity.getBinding2() as ForgetAccountPasswordBinding
        val timer = activityBinding.countDownText
        // The countdown runs only after a successful send, so a failed request leaves the timer
        // untouched.
        timer.startCountDown(59L)
    }
}
