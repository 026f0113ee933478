package app.goods.list

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.PromotionInfo
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PostPromotionInfoRequest(
    url: String, tag: Any? = null, config: (e.f.b.l.b.() -> Unit)? = null
): BaseResult<PromotionInfo> {
    val request = e.a.a.a.a.F(this)
    request.g(url)
    request.h(e.f.b.l.d_2.POST)
    request.f(this.coroutineContext[CoroutineExceptionHandler])
    request.d.tag(tag)
    // Runs after url, method and tag are set, so the caller's config can override any of them.
    config?.invoke(request)
    e.f.b.b.i?.a(request)
    val okHttpRequest = e.a.a.a.a.v(PromotionInfo::class.java, KTypeProjection.Companion, BaseResult::class.java, request.d, request)
    // execute() blocks the current thread. Its failures occur before the try below, so they are
    // never wrapped.
    val response = request.e_4.newCall(okHttpRequest).execute()
    val converter = request.b_3
    try {
        val type = typeTokenOf<BaseResult<PromotionInfo>>()
        return converter.a(type, response) as BaseResult<PromotionInfo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
