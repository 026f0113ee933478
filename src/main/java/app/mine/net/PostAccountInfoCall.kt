/*
 * Sends a POST to the given path and converts the response body into BaseResult<AccountInfo>. The
 * request is built within the caller's scope, then adjusted by the optional callback and the
 * global request interceptor. It is executed synchronously on the calling thread, so callers need
 * a background dispatcher.
 */
package app.mine.net

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.PostAccountInfoCall(url: String, tag: Any? = null, callback: (BodyRequest.() -> Unit)? = null): BaseResult<AccountInfo> {
    ensureActive()
    val scope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // Ties the request's group to the scope's exception handler, which may be null.
        setGroup(this@PostAccountInfoCall.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        callback?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(scope)
    scope.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<AccountInfo>>())
    val request: Request = scope.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response: Response = scope.okHttpClient.newCall(request).execute()
    val converter = scope.converter
    try {
        val type: Type = typeTokenOf<BaseResult<AccountInfo>>()
        return converter.onConvert<BaseResult<AccountInfo>>(type, response) as BaseResult<AccountInfo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
