/*
 * Runs the same POST-and-convert steps in the same order as PostBuyUrlCoroutine, but decodes the
 * reply as BaseResult<Product>. ProductResultType gives the converter that full generic type.
 */
package app.goods.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 优惠券
 */
suspend inline fun CoroutineScope.PostProductCoroutine(
    url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResult<Product> {
    val scope = BodyRequest()
    scope.setPath(url)
    scope.method = Method.POST
    scope.setGroup(coroutineContext[Job])
    scope.okHttpRequest.tag(tag)
    // GetProductCoroutine passes LinkUrlPoster(goodsId) here as the block that configures the
    // request.
    block?.invoke(scope)
    NetConfig.commonHeaders?.interceptor(scope)
    val request = newRequest<BaseResult<Product>>(scope.okHttpRequest, scope)
    val response = scope.okHttpClient.newCall(request).execute()
    try {
        // The result is cast to BaseResult<Product> without a check, so a converter that returns
        // another type fails here. That failure is then rewrapped below as a ConvertException.
        return scope.converter.onConvert<BaseResult<Product>>(ProductResultType().type, response) as BaseResult<Product>
    } catch (ne: NetException) {
        throw ne
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
