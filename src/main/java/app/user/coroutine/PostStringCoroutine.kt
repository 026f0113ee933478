package app.user.coroutine

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.jalvotix.totoroMealCard.model.BaseResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import kotlin.reflect.KTypeProjection

/**
 * Posts to url and converts the body to BaseResult<String>. NetException passes through unchanged;
 * any other conversion failure becomes a ConvertException.
 */
suspend fun PostStringCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    configure: (e.f.b.l.b.() -> Unit)?
): BaseResult<String> {
    val request = createRequest(scope)
    request.g(url)
    request.h(e.f.b.l.d_2.POST)
    request.f(scope.coroutineContext[CoroutineExceptionHandler])
    request.d.tag(tag)
    // Runs after the defaults above, so the block can override them. A null block skips this step.
    configure?.invoke(request)
    e.f.b.b.i?.a(request)
    val httpRequest = buildRequest(String::class.java, KTypeProjection.Companion, BaseResult::class.java, request.d, request)
    // send and get response
    val response: Response = request.e_4.newCall(httpRequest).execute()
    val converter: e.f.b.f.b = request.b_3

    return try {
        converter.a(typeTokenOf<BaseResult<String>>(), response) as BaseResult<String>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
