/*
 * Sends a blocking POST through the Net library's BodyRequest and converts the reply into
 * BaseResult<BuyUrl>. Path, method, group and tag are set first. The caller's block can then
 * change them, and the common-header interceptor runs last, so it sees the final request.
 */
package app.goods.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BuyUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 同步 POST 请求，并解析为 BaseResult<BuyUrl>
 */
suspend inline fun CoroutineScope.PostBuyUrlCoroutine(
    url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResult<BuyUrl> {
    val scope = BodyRequest()
    scope.setPath(url)
    scope.method = Method.POST
    scope.setGroup(coroutineContext[Job])
    scope.okHttpRequest.tag(tag)
    block?.invoke(scope)
    NetConfig.commonHeaders?.interceptor(scope)
    val request = newRequest<BaseResult<BuyUrl>>(
        scope.okHttpRequest,
        scope
    )
    // execute() blocks the calling thread. GoodBuyCoroutine therefore calls this from an async
    // block on Dispatchers.IO.
    val response = scope.okHttpClient.newCall(request).execute()
    // A NetException from the converter passes through unchanged. Any other failure is wrapped in
    // a ConvertException that keeps the response.
    try {
        return scope.converter.onConvert<BaseResult<BuyUrl>>(BuyUrlResultType().type, response) as BaseResult<BuyUrl>
    } catch (ne: NetException) {
        throw ne
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
