/*
 * Sends a blocking POST through the Net library's BodyRequest and converts the reply into
 * BaseResult<String>. The request is built in a fixed order: path and method first, then the
 * caller's configure block, then the global NetConfig interceptor, and last the expected result
 * type. The call blocks its thread, so it belongs on an IO dispatcher.
 */
package app.user.coroutine

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.reflect.typeTokenOf

suspend fun PostStringCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    configure: (BodyRequest.() -> Unit)?
): BaseResult<String> {
    // Throws CancellationException before any work when the calling coroutine is already
    // cancelled.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.okHttpRequest.tag(tag)
    // Runs after the defaults, so the caller can override them, and before the interceptor, which
    // therefore sees those changes.
    configure?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResult<String>>())
    val httpRequest = request.buildRequest()
    // send and get response
    val response: Response = request.okHttpClient.newCall(httpRequest).execute()
    val converter: NetConverter = request.converter

    // A NetException from the converter is rethrown unchanged; any other failure, the cast
    // included, is wrapped in ConvertException together with the response.
    return try {
        converter.onConvert<BaseResult<String>>(typeTokenOf<BaseResult<String>>(), response) as BaseResult<String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
