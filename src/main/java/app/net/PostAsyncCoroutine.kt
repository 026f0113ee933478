package app.net

import app.client.core.common.getCurrentUserId
import app.tools.outline.support.OutlineSupport
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal suspend fun CoroutineScope.postAsync(
    url: String,
    body: RequestBody,
    scope: e.f.b.d.a?,
    tag: String?,
): BaseResult<TordaVo> {
    val requestScope = OutlineSupport.createHttpPostScope(this).apply {
        g(url)
        h(e.f.b.l.d_2.POST)
        f(coroutineContext[CoroutineExceptionHandler])
        f_3 = body
        // Key is scoped to the current user: the path when only a mode is given, else the given key
        if (scope != null && tag == null) {
            d("${getCurrentUserId()}_$url")
        } else {
            // When scope and tag are both null, the template prints null, giving a key like
            // 7_null.
            d("${getCurrentUserId()}_${tag}")
        }
        if (scope != null) {
            e(scope)
        }
    }
    // Global request interceptor, if one is configured
    e.f.b.b.i?.a(requestScope)
    val request = OutlineSupport.buildTypedRequest(
        TordaVo::class.java,
        KTypeProjection.Companion,
        BaseResult::class.java,
        requestScope.d,
        requestScope,
    )
    val response = requestScope.e_4.newCall(request).execute()
    val converter = requestScope.b_3
    // Network errors are rethrown as they are; other conversion failures become ConvertException
    // carrying the response.
    try {
        return converter.a(typeTokenOf<BaseResult<TordaVo>>(), response) as BaseResult<TordaVo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
