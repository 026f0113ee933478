/*
 * Posts to a path and converts the reply into a BasePage<AwardInfo>, the page model that
 * AwardListLoader reads its records from. Request setup runs in a fixed order: path, method, group
 * and tag first, then the caller's callback, then the global interceptor. Later steps therefore
 * see, and may override, what earlier ones set.
 */
package app.mine.net

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.AwardInfo
import com.jalvotix.totoroMealCard.model.BasePage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.PostAwardPageCall(url: String, tag: Any? = null, callback: (BodyRequest.() -> Unit)? = null): BasePage<AwardInfo> {
    ensureActive()
    val scope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(this@PostAwardPageCall.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        callback?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(scope)
    // Records the expected result type on the request so that code reading the request's tags can
    // find it.
    scope.okHttpRequest.tag(KType::class.java, typeOf<BasePage<AwardInfo>>())
    val request: Request = scope.buildRequest()
    val response: Response = scope.okHttpClient.newCall(request).execute()
    val converter = scope.converter
    try {
        val type: Type = typeTokenOf<BasePage<AwardInfo>>()
        return converter.onConvert<BasePage<AwardInfo>>(type, response) as BasePage<AwardInfo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
