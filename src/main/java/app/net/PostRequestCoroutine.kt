package app.net

import app.tools.outline.support.OutlineSupport
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any?,
    callback: ((e.f.b.l.b) -> Unit)?,
): BasePage<TordaVo> {
    val scope = OutlineSupport.createHttpPostScope(this).apply {
        g(url)
        h(e.f.b.l.d_2.POST)
        f(coroutineContext[CoroutineExceptionHandler])
        d.tag(tag)
        // The caller's callback runs after the settings above, on the same scope.
        callback?.invoke(this)
    }
    // Global request interceptor, if one is configured
    e.f.b.b.i?.a(scope)
    val request = OutlineSupport.buildTypedRequest(
        TordaVo::class.java,
        KTypeProjection.Companion,
        BasePage::class.java,
        scope.d,
        scope,
    )
    // Blocks this thread until the response arrives.
    val response = scope.e_4.newCall(request).execute()
    val converter = scope.b_3
    // Network errors pass through as they are; any other failure while converting is rethrown as
    // ConvertException with the response attached.
    try {
        return converter.a(typeTokenOf<BasePage<TordaVo>>(), response) as BasePage<TordaVo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
