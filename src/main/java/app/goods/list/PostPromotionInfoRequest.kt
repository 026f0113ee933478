/*
 * Posts to url and decodes the reply as BaseResult<PromotionInfo>, blocking on a synchronous
 * OkHttp call. Unlike the DaysWithCaptain variant, it has no cache-key logic. Body, headers and
 * cache settings come from the optional config lambda, and an optional tag is attached to the
 * request.
 */
package app.goods.list

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.PromotionInfo
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PostPromotionInfoRequest(
    url: String, tag: Any? = null, config: (BodyRequest.() -> Unit)? = null
): BaseResult<PromotionInfo> {
    // A cancelled scope throws here, so no request is sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    // The tag is set before config runs, so config can still replace it.
    request.okHttpRequest.tag(tag)
    // config runs before the global interceptor, which therefore sees the caller's body and
    // settings.
    config?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type is stored on the OkHttp request for the converter to read.
    request.okHttpRequest.setKType(typeOf<BaseResult<PromotionInfo>>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<BaseResult<PromotionInfo>>()
        return converter.onConvert<BaseResult<PromotionInfo>>(type, response) as BaseResult<PromotionInfo>
    } catch (e: NetException) {
        // NetException passes through unchanged; any other failure becomes a ConvertException that
        // carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
