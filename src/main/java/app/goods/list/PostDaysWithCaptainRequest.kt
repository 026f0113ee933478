/*
 * Sends one POST with a ready-made body to url and decodes the reply as
 * BaseResult<DaysWithCaptain>. It checks for cancellation, builds the request, sets a cache key
 * scoped to the user and an optional cache mode, runs the global interceptor, and records the
 * expected type. Then it runs the call synchronously and converts the response. Conversion errors
 * that are not NetException are wrapped in ConvertException along with the response.
 */
package app.goods.list

import app.privacy.jump.getCurrentUserId
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.DaysWithCaptain
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

suspend fun CoroutineScope.PostDaysWithCaptainRequest(
    url: String, body: RequestBody, cacheConfig: CacheMode?, cacheKey: String?
): BaseResult<DaysWithCaptain> {
    // A cancelled scope throws here, before any request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, which is null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.body = body
    // Cache key is scoped to the current user
    if (cacheConfig != null && cacheKey == null) {
        // For example, user "u1" with url "/a" gives the key "u1_/a".
        request.setCacheKey(getCurrentUserId() + "_" + url)
    } else {
        // This branch also runs when cacheConfig is null. If cacheKey is null as well, string
        // concatenation gives a key such as "u1_null".
        request.setCacheKey(getCurrentUserId() + "_" + cacheKey)
    }
    // With no cacheConfig, the request keeps its default cache mode.
    if (cacheConfig != null) {
        request.setCacheMode(cacheConfig)
    }
    // Runs after path, body and cache are set, so the interceptor sees and can change the final
    // values before the request is built.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResult<DaysWithCaptain>>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives; nothing here suspends.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<BaseResult<DaysWithCaptain>>()
        return converter.onConvert<BaseResult<DaysWithCaptain>>(type, response) as BaseResult<DaysWithCaptain>
    } catch (e: NetException) {
        // A NetException is rethrown as is, so it is never wrapped in ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
