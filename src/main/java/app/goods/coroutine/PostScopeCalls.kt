/*
 * Bridges for Java callers of the goods POST helpers. A Function1 is wrapped into a BodyRequest
 * receiver lambda before delegating to the receiver-typed PostProductCoroutine and
 * PostBuyUrlCoroutine. commonHeaders and newRequest give typed access to the interceptor and to
 * request building with a type tag.
 */
package app.goods.coroutine

import app.crash.CommonHeaders
import com.drake.net.NetConfig
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import okhttp3.Request
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BuyUrl
import com.jalvotix.totoroMealCard.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.typeOf

/*
 * The call forms PostProductCoroutine and PostBuyUrlCoroutine use around BodyRequest.
 */

/** The common headers: Net's request interceptor when it is CommonHeaders. */
val NetConfig.commonHeaders: CommonHeaders?
    get() = requestInterceptor as? CommonHeaders

/** The request of [builder], tagged with the result type [T] the converter reads back. */
inline fun <reified T> newRequest(builder: Request.Builder, scope: BaseRequest): Request {
    // Because the function is inline and T is reified, typeOf captures the full generic type, for
    // example BaseResult<Product> rather than a raw BaseResult.
    builder.setKType(typeOf<T>())
    return scope.buildRequest()
}

/** PostProductCoroutine with a Java request lambda (LinkUrlPoster) as the block. */
suspend fun CoroutineScope.PostProductCoroutine(url: String, tag: Any?, block: Function1<in BodyRequest, *>): BaseResult<Product> {
    // The wrapper is never null, so the delegate always gets a block, and block(this) passes the
    // receiver in as the Java lambda's argument.
    val body: (BodyRequest.() -> Unit)? = { block(this) }
    // body is declared with a nullable type, which the non-null Function1 parameter cannot accept,
    // so this call cannot resolve back to this function.
    return PostProductCoroutine(url, tag, body)
}

/** PostBuyUrlCoroutine with a Java request lambda (GoodsBuyPoster) as the block. */
suspend fun CoroutineScope.PostBuyUrlCoroutine(url: String, tag: Any?, block: Function1<in BodyRequest, *>): BaseResult<BuyUrl> {
    val body: (BodyRequest.() -> Unit)? = { block(this) }
    // body's nullable type stops this call from resolving back to this overload.
    return PostBuyUrlCoroutine(url, tag, body)
}
