/*
 * Builds and runs a blocking POST that decodes into BasePage<TordaVo>, and lets the caller adjust
 * the BodyRequest through an optional callback. It follows the same order as postAsync:
 * cancellation check, request setup, global interceptor, result type, synchronous execute and
 * conversion, with non-NetException failures wrapped in ConvertException.
 */
package app.net

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    callback: ((BodyRequest) -> Unit)?,
): BasePage<TordaVo> {
    // Throws if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val scope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        // The callback runs after the path, method, group and tag are set, so it can override any
        // of them.
        callback?.invoke(this)
    }
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(scope)
    scope.okHttpRequest.setKType(typeOf<BasePage<TordaVo>>())
    val request = scope.buildRequest()
    val response = scope.okHttpClient.newCall(request).execute()
    val converter = scope.converter
    try {
        return converter.onConvert<BasePage<TordaVo>>(typeTokenOf<BasePage<TordaVo>>(), response) as BasePage<TordaVo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
