/*
 * Sends a POST request that expects a BindModel result and converts the reply from inside a
 * coroutine. A BodyRequest is built and then shaped first by the caller's callback and then by the
 * global NetConfig interceptor. It is tagged with the expected type, executed, and passed to the
 * request's own converter.
 */
package app.net.bind

import app.crash.CommonHeaders
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun bindModelPostCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    callback: (BodyRequest.() -> Unit)?
): BaseResult<BindModel> {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    scope.coroutineContext.ensureActive()
    val client = BodyRequest()
    client.setPath(url)
    client.method = Method.POST
    client.setGroup(scope.coroutineContext.get(CoroutineExceptionHandler.Key))
    client.okHttpRequest.tag(tag)
    // The callback runs before the global interceptor, so the interceptor sees the caller's
    // settings and can override them.
    if (callback != null) {
        callback(client)
    }
    val builder = NetConfig.requestInterceptor
    if (builder != null) {
        builder.interceptor(client)
    }
    client.okHttpRequest.setKType(typeOf<BaseResult<BindModel>>())
    val request = client.buildRequest()
    // OkHttp's execute blocks the calling thread until the reply arrives.
    var response = client.okHttpClient.newCall(request).execute()
    val converter = client.converter
    return try {
        // Converts the response body into the expected result type
        (converter.onConvert<BaseResult<BindModel>>(typeTokenOf<BaseResult<BindModel>>(), response) as BaseResult<BindModel>)
    } catch (t: Throwable) {
        // NetException is rethrown unchanged; any other failure is wrapped in a ConvertException
        // that carries the response.
        if (t is NetException) {
            throw t
        }
        throw ConvertException(response, cause = t)
    }
}
