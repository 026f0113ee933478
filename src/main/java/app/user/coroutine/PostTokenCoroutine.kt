package app.user.coroutine

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import kotlin.reflect.KTypeProjection

/**
 * Posts to url and converts the body to BaseResult<TokenModel>. It rethrows NetException as is and
 * wraps any other conversion failure in ConvertException with the response.
 */
suspend fun PostTokenCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    configure: (e.f.b.l.b.() -> Unit)?
): BaseResult<TokenModel> {
    val request = createRequest(scope)
    request.g(url)
    request.h(e.f.b.l.d_2.POST)
    request.f(scope.coroutineContext[CoroutineExceptionHandler])
    request.d.tag(tag)
    // The caller's block runs last among the setup steps, so it can replace anything set above.
    configure?.invoke(request)
    e.f.b.b.i?.a(request)
    val httpRequest = buildRequest(TokenModel::class.java, KTypeProjection.Companion, BaseResult::class.java, request.d, request)
    // send and get response
    val response: Response = request.e_4.newCall(httpRequest).execute()
    val converter: e.f.b.f.b = request.b_3

    return try {
        // The cast is unchecked, so a mismatched payload type surfaces later, where data is read.
        converter.a(typeTokenOf<BaseResult<TokenModel>>(), response) as BaseResult<TokenModel>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
