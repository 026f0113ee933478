package app.user.coroutine

import app.crash.CommonHeaders
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel

suspend fun tokenPostCoroutine(
    scope: g.a.d0,
    url: String,
    tag: Any?,
    callback: (e.f.b.l.b.() -> Unit)?
): BaseResult<TokenModel> {
    val client = e.a.a.a.a.F(scope)
    client.g(url)
    client.h(e.f.b.l.d_2.POST)
    client.f(scope.coroutineContext.get(g.a.z.a))
    client.d.tag(tag)
    if (callback != null) {
        callback(client)
    }
    // The shared headers are applied after the caller's block, so they are added on top of
    // whatever the block set.
    val builder: CommonHeaders? = e.f.b.b.i
    if (builder != null) {
        builder.a(client)
    }
    val request = e.a.a.a.a.v(TokenModel::class.java, f.n0.m.a_4, BaseResult::class.java, client.d, client)
    // execute() blocks until the response arrives.
    var response = client.e_4.newCall(request).execute()
    val converter = client.b_3
    return try {
        // Converts the response body into the expected result type
        (converter.a(typeTokenOf<BaseResult<TokenModel>>(), response) as BaseResult<TokenModel>)
    } catch (t: Throwable) {
        val ex: Throwable = t
        // Network errors propagate as they are. Any other failure in conversion is wrapped as a
        // ConvertException that carries the response.
        if (ex is NetException) {
            throw t
        }
        throw ConvertException(response, cause = ex)
    }
}
