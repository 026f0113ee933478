/*
 * Posts to url and decodes the reply as BasePage<TordaVo>, with the same steps as
 * PostPromotionInfoRequest. The caller's config lambda supplies the body and options. An optional
 * tag is attached, and the call runs synchronously on the current thread.
 */
package app.goods.list

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.TordaVo
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PostTordaVoRequest(
    url: String, tag: Any? = null, config: (BodyRequest.() -> Unit)? = null
): BasePage<TordaVo> {
    // Checks for cancellation before any work, so a cancelled scope sends nothing.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    // Set before config, which may override the tag.
    request.okHttpRequest.tag(tag)
    config?.invoke(request)
    // The interceptor runs after config, just before the request is built.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BasePage<TordaVo>>())
    val okHttpRequest = request.buildRequest()
    // This blocks until the server replies, even though the function is suspend.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<BasePage<TordaVo>>()
        return converter.onConvert<BasePage<TordaVo>>(type, response) as BasePage<TordaVo>
    } catch (e: NetException) {
        // Conversion failures other than NetException are wrapped below with the response
        // attached.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
