/*
 * Runs a POST on Dispatchers.IO and returns a NetDeferred whose await yields the body converted to
 * BaseResult<AccountInfo>; awardListAccount awaits it. The request is built, configured by the
 * caller, passed to the global interceptor, tagged with its expected type, then sent and
 * converted.
 */
package app.mine.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method

/**
 * The new SupervisorJob in the context becomes the parent of this async, so a failure inside it
 * does not cancel the calling scope's job.
 */
fun CoroutineScope.accountPost(
    url: String,
    tag: Any? = null,
    configBlock: (BodyRequest.() -> Unit)? = null,
) = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.okHttpRequest.tag(tag)
    configBlock?.invoke(request)
    // This runs after configBlock, so the global interceptor sees and may override what the caller
    // set.
    NetConfig.requestInterceptor?.interceptor(request)
    // 记录期望的返回类型
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<AccountInfo>>())
    // execute() blocks until the response arrives, which is why the coroutine runs on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The code should not caught a ConvertException
        @Suppress("UNCHECKED_CAST")
        converter.onConvert<BaseResult<AccountInfo>>(
            typeTokenOf<BaseResult<AccountInfo>>(),
            response
        ) as BaseResult<AccountInfo>
    } catch (e: NetException) {
        throw e
    } catch (cause: Throwable) {
        // Any other failure, including a ClassCastException from the cast above, is wrapped
        // together with the response.
        throw ConvertException(response, cause = cause)
    }
})
