/*
 * Builds a POST scope from the path, tag and caller block, then lets the global interceptor adjust
 * it. It executes the call synchronously and converts the body with the scope's converter. The
 * caller must stay off the main thread, as ForgetPasswordSubmitCoroutine does with Dispatchers.IO.
 */
package app.user.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection

// Runs a blocking POST request and converts the response body to BaseResult<String>.
suspend fun CoroutineScope.PostRequestCoroutine(
    url: String,
    tag: Any? = null,
    block: (HttpPostScope.() -> Unit)? = null
): BaseResult<String> {
    val scope = createPostScope(this)
    scope.setPath(url)
    scope.method = Method.POST
    scope.setGroup(coroutineContext[CoroutineExceptionHandler])
    scope.okHttpRequest.tag(tag)
    block?.invoke(scope)
    // The interceptor runs after the caller block, so it sees and can override whatever the block
    // set.
    NetConfig.requestInterceptor?.interceptor(scope)
    val request = createRequest(String::class.java, KTypeProjection, BaseResult::class.java, scope.okHttpRequest, scope)
    val response = scope.okHttpClient.newCall(request).execute()
    return try {
        @Suppress("UNCHECKED_CAST")
        scope.converter.onConvert<BaseResult<String>>(typeTokenOf<BaseResult<String>>(), response) as BaseResult<String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
