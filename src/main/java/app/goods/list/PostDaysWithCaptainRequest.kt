package app.goods.list

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.DaysWithCaptain
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

suspend fun CoroutineScope.PostDaysWithCaptainRequest(
    url: String, body: RequestBody, cacheConfig: e.f.b.d.a?, cacheKey: String?
): BaseResult<DaysWithCaptain> {
    val request = e.a.a.a.a.F(this)
    request.g(url)
    request.h(e.f.b.l.d_2.POST)
    request.f(this.coroutineContext[CoroutineExceptionHandler])
    // The body is set directly and there is no config lambda, so callers cannot adjust the request
    // further.
    request.f_3 = body
    // Cache key is scoped to the current user
    if (cacheConfig != null && cacheKey == null) {
        request.d(getCurrentUserId() + "_" + url)
    } else {
        request.d(getCurrentUserId() + "_" + cacheKey)
    }
    // Cache settings are applied only when a config is given.
    if (cacheConfig != null) {
        request.e(cacheConfig)
    }
    e.f.b.b.i?.a(request)
    val okHttpRequest = e.a.a.a.a.v(DaysWithCaptain::class.java, KTypeProjection.Companion, BaseResult::class.java, request.d, request)
    val response = request.e_4.newCall(okHttpRequest).execute()
    val converter = request.b_3
    // Non-Net failures during conversion are wrapped in ConvertException together with the
    // response.
    try {
        val type = typeTokenOf<BaseResult<DaysWithCaptain>>()
        return converter.a(type, response) as BaseResult<DaysWithCaptain>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
