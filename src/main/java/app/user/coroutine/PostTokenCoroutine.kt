/*
 * Posts a BodyRequest to the given url and turns the reply into BaseResult<TokenModel>. The login
 * coroutines call it on the IO dispatcher. The caller's configure lambda is applied before
 * NetConfig's request interceptor runs, and the KType is recorded so the converter knows the
 * target type. Converter errors other than NetException come back as ConvertException.
 */
package app.user.coroutine

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.reflect.typeTokenOf

suspend fun PostTokenCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    configure: (BodyRequest.() -> Unit)?
): BaseResult<TokenModel> {
    // A cancelled caller fails here with CancellationException before the request is built or
    // sent.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // Groups the request by the scope's CoroutineExceptionHandler; when the context has none, null
    // is passed.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.okHttpRequest.tag(tag)
    configure?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResult<TokenModel>>())
    val httpRequest = request.buildRequest()
    // send and get response
    val response: Response = request.okHttpClient.newCall(httpRequest).execute()
    val converter: NetConverter = request.converter

    // Only NetException passes through unchanged, and every other Throwable, such as a failed
    // cast, becomes a ConvertException that keeps the response.
    return try {
        converter.onConvert<BaseResult<TokenModel>>(typeTokenOf<BaseResult<TokenModel>>(), response) as BaseResult<TokenModel>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
