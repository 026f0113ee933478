/*
 * Posts to a path and converts the reply into BaseResult<String>. WithdrawalSubmit uses it, with a
 * body builder, to create a withdrawal.
 */
package app.mine.net

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.PostStringCall(url: String, tag: Any? = null, callback: (BodyRequest.() -> Unit)? = null): BaseResult<String> {
    ensureActive()
    val scope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(this@PostStringCall.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        callback?.invoke(this)
    }
    // The interceptor runs after the caller's callback, so it sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(scope)
    scope.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<String>>())
    val request: Request = scope.buildRequest()
    // This is a synchronous execute, so callers such as WithdrawalSubmit run it on Dispatchers.IO.
    val response: Response = scope.okHttpClient.newCall(request).execute()
    val converter = scope.converter
    try {
        val type: Type = typeTokenOf<BaseResult<String>>()
        // The cast checks only for BaseResult; the String type argument is not verified at
        // runtime.
        return converter.onConvert<BaseResult<String>>(type, response) as BaseResult<String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
