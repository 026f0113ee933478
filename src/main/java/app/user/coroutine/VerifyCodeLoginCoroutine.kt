package app.user.coroutine

import androidx.transition.ViewGroupUtilsApi14
import app.privacy.store.MmkvStore
import app.service.registry.ServiceLocator
import app.contract.ModuleMarker
import com.jalvotix.auth.registry.OenLoginServiceRegister.OenLoginSession
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.jalvotix.totoroMealCard.ui.pages.user.AccountLoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import com.jalvotix.totoroMealCard.ui.pages.user.VerifyCodeLoginActivity
import app.network.coroutines.ShowLoginResultCoroutine
import kotlin.coroutines.suspendCoroutine

suspend fun verifyCodeLoginCoroutine(
    scope: g.a.d0,
    phone: String,
    code: String,
    activity: VerifyCodeLoginActivity
) {
    val loginRequest: suspend g.a.d0.() -> BaseResult<TokenModel> = {
        tokenPostCoroutine(
            this,
            "/user-service/login/openApi/signUpInWithPhone",
            null,
            RegisterBlock(phone, code)
        )
    }
    val result = e.f.b.i.b(
        e.h.a.b.q.g_2.v(
            scope,
            g.a.p0.b + e.h.a.b.q.g_2.o(null, 1),
            null,
            loginRequest,
            2,
            null
        )
    )
    val baseResult = result.A() as BaseResult<TokenModel>
    if (baseResult.isOk()) {
        // The token is stored before the result is shown, so it stays saved even if the flow stops
        // at the null check below.
        MmkvStore.putParcelable("TokenModel", baseResult.data)
        // Suspends until ShowLoginResultCoroutine resumes this continuation. The value it passes
        // decides whether the flow goes on.
        val any: Any? = suspendCoroutine {
            ViewGroupUtilsApi14.k0(
                activity,
                null,
                null,
                ShowLoginResultCoroutine(true, it, null),
                3
            )
        }
        // A null value ends the flow here. The login service is not notified and the three calls
        // below are skipped.
        if (any == null) {
            return
        }
        // Notify the registered login service, if one is present
        val service = ServiceLocator.registry.services[ModuleMarker::class.java] as ModuleMarker?
        if (service != null) {
            (service as OenLoginSession).onLoginSuccess()
        }
        ViewGroupUtilsApi14.p(LoginActivity::class.java)
        ViewGroupUtilsApi14.p(VerifyCodeLoginActivity::class.java)
        ViewGroupUtilsApi14.p(AccountLoginActivity::class.java)
    }
}
