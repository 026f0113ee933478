/*
 * Supplies the login requests with a drake Net POST builder. HttpPostScope is a BodyRequest whose
 * url setter also sets the request path, and whose job is the Job of the scope it was made from.
 * createRequest and buildRequest tag the OkHttp request with the reified reply type BaseResult<T>
 * before building it. smsCodeParams and forgetPasswordParams apply a prepared body to the scope.
 */
package app.user.coroutine

import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Request
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf

/*
 * The names under which the hand-inlined requests of this package (PhoneSignInRequest,
 * PostRequestCoroutine and the like) build a drake Net POST: a BodyRequest with its URL and job,
 * and the reply type the converter reads back.
 */

class HttpPostScope(scope: CoroutineScope) : BodyRequest() {
    var url: String = ""
        set(value) {
            field = value
            setPath(value)
        }
    /**
     * This is null when the scope's context carries no Job.
     */
    var job: Job? = scope.coroutineContext[Job]
}

typealias BindPhoneParamsBody = ParamsBody

fun createPostScope(scope: CoroutineScope) = HttpPostScope(scope)

/** The request of a BaseResult<T> reply; the converter reads that type back from the request. */
inline fun <reified T> createRequest(type: Class<T>, projection: KTypeProjection.Companion, raw: Class<*>,
                                     builder: Request.Builder, scope: HttpPostScope): Request {
    builder.setKType(typeOf<BaseResult<T>>())
    return scope.buildRequest()
}

inline fun <reified T : Any> buildRequest(type: KClass<T>, scope: HttpPostScope): Request {
    scope.okHttpRequest.setKType(typeOf<BaseResult<T>>())
    return scope.buildRequest()
}

fun HttpPostScope.smsCodeParams(phone: String) {
    SmsCodeBody(phone).invoke(this)
}

fun HttpPostScope.forgetPasswordParams(phone: String, password: String, smsCode: String) {
    // The arguments reach SmsBindBody as phone, smsCode, password, an order that differs from this
    // function's parameter list.
    SmsBindBody(phone, smsCode, password).invoke(this)
}
