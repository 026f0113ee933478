/*
 * Sends a blocking POST that decodes into BaseResult<TordaVo>, with an optional per-user cache key
 * and cache mode. The request is built, passed through the global interceptor, given its Kotlin
 * result type, executed synchronously and decoded by the request's converter. Conversion failures
 * other than NetException are wrapped in ConvertException.
 */
package app.net

import app.privacy.jump.getCurrentUserId
import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal suspend fun CoroutineScope.postAsync(
    url: String,
    body: RequestBody,
    scope: CacheMode?,
    tag: String?,
): BaseResult<TordaVo> {
    // Throws CancellationException before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val requestScope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.body = body
        // Key is scoped to the current user: the path when only a mode is given, else the given key
        if (scope != null && tag == null) {
            setCacheKey("${getCurrentUserId()}_$url")
        } else {
            // For example, user id 7 with tag "home" gives the key "7_home", and a null tag with a
            // null mode gives "7_null".
            setCacheKey("${getCurrentUserId()}_${tag}")
        }
        if (scope != null) {
            setCacheMode(scope)
        }
    }
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(requestScope)
    requestScope.okHttpRequest.setKType(typeOf<BaseResult<TordaVo>>())
    val request = requestScope.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response = requestScope.okHttpClient.newCall(request).execute()
    val converter = requestScope.converter
    try {
        return converter.onConvert<BaseResult<TordaVo>>(typeTokenOf<BaseResult<TordaVo>>(), response) as BaseResult<TordaVo>
    } catch (e: NetException) {
        // A NetException is rethrown unchanged so it is not wrapped twice.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
