/*
 * Performs a blocking OkHttp POST inside async on Dispatchers.IO and wraps it in NetDeferred, so
 * await returns the body converted to BaseResult<BindWeixinInfo>. Caller configuration runs first,
 * then NetConfig's request interceptor, then the expected type is tagged before the call executes.
 * Conversion failures surface as ConvertException, while a NetException passes through as it is.
 */
package app.mine.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindWeixinInfo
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
 * 与服务器交互
 */
fun CoroutineScope.bindWeixinPost(
    url: String,
    tag: Any? = null,
    configBlock: (BodyRequest.() -> Unit)? = null,
) = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // If the coroutine was cancelled before it was dispatched, it stops here, before any request
    // is built or sent.
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    // This attaches the caller's tag under OkHttp's Object key; configBlock and the interceptor
    // run afterwards and can still change the request.
    request.okHttpRequest.tag(tag)
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 记录期望的返回类型
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<BindWeixinInfo>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The code should not caught a ConvertException
        @Suppress("UNCHECKED_CAST")
        converter.onConvert<BaseResult<BindWeixinInfo>>(
            typeTokenOf<BaseResult<BindWeixinInfo>>(),
            response
        ) as BaseResult<BindWeixinInfo>
    } catch (e: NetException) {
        throw e
    } catch (cause: Throwable) {
        throw ConvertException(response, cause = cause)
    }
})
