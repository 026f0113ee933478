/*
 * Runs a POST to the given url and returns a NetDeferred that resolves to BaseResult<BindModel>;
 * withdrawalBind and withdrawalBindWx both await it. The work happens on Dispatchers.IO under its
 * own SupervisorJob. The request goes through caller configuration, the global interceptor, type
 * tagging, a blocking OkHttp call and conversion, in that order.
 */
package app.mine.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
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

fun CoroutineScope.bindModelPost(
    url: String,
    tag: Any? = null,
    configBlock: (BodyRequest.() -> Unit)? = null,
) = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Looking up a key in coroutineContext gives null when no handler is installed, so the group
    // may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.okHttpRequest.tag(tag)
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 记录期望的返回类型
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<BindModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The code should not caught a ConvertException
        @Suppress("UNCHECKED_CAST")
        converter.onConvert<BaseResult<BindModel>>(
            typeTokenOf<BaseResult<BindModel>>(),
            response
        ) as BaseResult<BindModel>
    } catch (e: NetException) {
        // A NetException from the converter is rethrown unchanged, so it is not wrapped a second
        // time below.
        throw e
    } catch (cause: Throwable) {
        throw ConvertException(response, cause = cause)
    }
})
