/*
 * Posts to a path and converts the reply into BaseResult<BindModel>. The OkHttp call blocks
 * whatever thread invokes it.
 */
package app.mine.net

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.PostBindModelCall(url: String, tag: Any? = null, callback: (BodyRequest.() -> Unit)? = null): BaseResult<BindModel> {
    // Throws CancellationException when the scope is already cancelled, so no request is sent.
    ensureActive()
    val scope = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(this@PostBindModelCall.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        // The callback runs after the defaults, so it can change the path, method or tag set
        // above.
        callback?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(scope)
    scope.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<BindModel>>())
    val request: Request = scope.buildRequest()
    val response: Response = scope.okHttpClient.newCall(request).execute()
    val converter = scope.converter
    try {
        val type: Type = typeTokenOf<BaseResult<BindModel>>()
        return converter.onConvert<BaseResult<BindModel>>(type, response) as BaseResult<BindModel>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
