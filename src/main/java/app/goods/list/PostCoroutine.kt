/*
 * Sends a POST through the Net library's BodyRequest and converts the reply into
 * BaseResult<TakeoutTotoro>. The caller can attach a tag and adjust the request with a block, and
 * the block runs before the global interceptor. The call blocks until the reply arrives, and
 * errors are handled the same way: NetException is passed through and other failures become
 * ConvertException.
 */
package app.goods.list

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TakeoutTotoro
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * 发起 POST 请求, 并将响应转换为 BaseResult<TakeoutTotoro>
 */
@Suppress("BlockingMethodInNonBlockingContext")
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostCoroutine(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResult<TakeoutTotoro> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    // The tag is attached under its own class, so a null tag adds nothing.
    request.okHttpRequest.tag(tag)
    // The block runs before the interceptor, so the interceptor sees the caller's changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type tag is set after the block and the interceptor, so a tag of the same key from
    // either of them is replaced here.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<TakeoutTotoro>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<BaseResult<TakeoutTotoro>>(
            typeTokenOf<BaseResult<TakeoutTotoro>>(),
            response
        ) as BaseResult<TakeoutTotoro>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response is kept in the exception so the caller can inspect the reply that failed to
        // convert.
        throw ConvertException(response, cause = e)
    }
}
