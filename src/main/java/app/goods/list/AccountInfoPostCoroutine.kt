/*
 * Sends a POST through the Net library's BodyRequest and converts the reply into
 * BaseResult<AccountInfo>, with every cache key prefixed by the current user id so that one user's
 * cached replies are kept apart from another's. The request is built, given its cache settings,
 * passed to the global interceptor, tagged with the expected result type, and then run
 * synchronously on the calling thread. Conversion errors come back as ConvertException, while
 * NetException passes through unchanged.
 */
package app.goods.list

import app.privacy.jump.getCurrentUserId
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.RequestBody
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * 发起 POST 请求, 缓存键以当前用户为前缀, 并将响应转换为 BaseResult<AccountInfo>
 */
@Suppress("BlockingMethodInNonBlockingContext")
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.AccountInfoPostCoroutine(
    url:String,
    body: RequestBody? = null,
    config: CacheMode? = null,
    cacheKey: String? = null,
): BaseResult<AccountInfo> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.body = body
    // The url becomes the key only when a cache mode is given without a key; for example, user 42
    // posting to /a gives the key 42_/a.
    if (config != null && cacheKey == null)
        request.setCacheKey("${getCurrentUserId()}_${url}")
    else
        request.setCacheKey("${getCurrentUserId()}_${cacheKey}")
    // The key above is always set, but the cache mode changes only when the caller supplies one.
    config?.let { request.setCacheMode(it) }
    // The interceptor runs after the path, body and cache key are set, so it sees them all.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<AccountInfo>>())
    // execute() blocks the calling thread until the reply arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<BaseResult<AccountInfo>>(
            typeTokenOf<BaseResult<AccountInfo>>(),
            response
        ) as BaseResult<AccountInfo>
    } catch (e: NetException) {
        // NetException is rethrown as it is so that its specific type reaches the caller; any
        // other failure is wrapped together with the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
