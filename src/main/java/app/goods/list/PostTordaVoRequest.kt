package app.goods.list

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PostTordaVoRequest(
    url: String, tag: Any? = null, config: (e.f.b.l.b.() -> Unit)? = null
): BasePage<TordaVo> {
    val request = e.a.a.a.a.F(this)
    request.g(url)
    request.h(e.f.b.l.d_2.POST)
    request.f(this.coroutineContext[CoroutineExceptionHandler])
    request.d.tag(tag)
    // Applied after url, method and tag are set, so the caller can override any of them.
    config?.invoke(request)
    e.f.b.b.i?.a(request)
    val okHttpRequest = e.a.a.a.a.v(TordaVo::class.java, KTypeProjection.Companion, BasePage::class.java, request.d, request)
    // execute() blocks the current thread, and failures here are outside the try below.
    val response = request.e_4.newCall(okHttpRequest).execute()
    val converter = request.b_3
    try {
        val type = typeTokenOf<BasePage<TordaVo>>()
        return converter.a(type, response) as BasePage<TordaVo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
