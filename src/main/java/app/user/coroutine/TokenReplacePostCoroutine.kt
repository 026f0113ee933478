/*
 * Posts to a url from a coroutine and returns the reply converted into a BaseResult of TokenModel,
 * following the same steps as tokenPostCoroutine. The caller's callback and then the global
 * interceptor shape the request before it is tagged, executed synchronously and converted.
 */
package app.user.coroutine

import app.crash.CommonHeaders
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig

suspend fun tokenReplacePostCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    callback: (BodyRequest.() -> Unit)?
): BaseResult<TokenModel> {
    // Aborts with CancellationException when the scope has already been cancelled.
    scope.coroutineContext.ensureActive()
    val client = BodyRequest()
    client.setPath(url)
    client.method = Method.POST
    client.setGroup(scope.coroutineContext.get(CoroutineExceptionHandler))
    client.okHttpRequest.tag(tag)
    // Because the interceptor runs after the callback, it can overwrite anything the callback set.
    if (callback != null) {
        callback(client)
    }
    val builder = NetConfig.requestInterceptor
    if (builder != null) {
        builder.interceptor(client)
    }
    // Must precede buildRequest so the type tag is part of the built request.
    client.okHttpRequest.setKType(typeOf<BaseResult<TokenModel>>())
    val request = client.buildRequest()
    var response = client.okHttpClient.newCall(request).execute()
    val converter = client.converter
    return try {
        // Converts the response body into the expected result type
        (converter.onConvert<BaseResult<TokenModel>>(typeTokenOf<BaseResult<TokenModel>>(), response) as BaseResult<TokenModel>)
    } catch (t: Throwable) {
        // Keeps NetException intact and wraps every other failure, with the response, in
        // ConvertException.
        if (t is NetException) {
            throw t
        }
        throw ConvertException(response, cause = t)
    }
}
