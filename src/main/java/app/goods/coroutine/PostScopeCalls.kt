package app.goods.coroutine

import app.crash.CommonHeaders
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.BaseRequest
import com.drake.net.request.setKType
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.typeOf

/*
 * The call forms PostProductCoroutine and PostBuyUrlCoroutine use around HttpPostScope.
 */

/** The common headers: Net's request interceptor when it is CommonHeaders. */
val NetConfig.commonHeaders: CommonHeaders?
    get() = requestInterceptor as? CommonHeaders

fun CommonHeaders.addHeaders(request: BaseRequest) = interceptor(request)

/** The request of [builder], tagged with the result type [T] the converter reads back. */
inline fun <reified T> newRequest(builder: Request.Builder, scope: BaseRequest): Request {
    builder.setKType(typeOf<T>())
    return scope.buildRequest()
}

fun <R> NetConverter.convert(type: Type, response: Response): R? = onConvert(type, response)
