/*
 * Posts a phone-and-password sign-in and returns the parsed BaseResult<TokenModel>. An
 * HttpPostScope is filled with the URL, POST method, job, tag and optional configure block. The
 * global interceptor then gets a chance to change it before buildRequest turns it into an OkHttp
 * request. The call runs synchronously, and the scope's converter maps the body.
 */
package app.user.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Request
import okhttp3.Response

class PhoneSignInRequest(private val scope: CoroutineScope, private val url: String, private val tag: Any?,
                         private val configure: (HttpPostScope.() -> Unit)?) {

    suspend fun execute(): BaseResult<TokenModel> {
        // The local name scope shadows the constructor property from here on.
        val scope = HttpPostScope(scope).apply {
            url = this@PhoneSignInRequest.url
            method = Method.POST
            job = scope.coroutineContext[Job]
            okHttpRequest.tag(this@PhoneSignInRequest.tag)
            this@PhoneSignInRequest.configure?.invoke(this)
        }
        // Runs only when an interceptor is set in NetConfig.
        NetConfig.requestInterceptor?.interceptor(scope)

        val okRequest: Request = buildRequest(TokenModel::class,scope)
        // This is a blocking call, so the caller must not be on the main thread.
        val okResponse: Response = scope.okHttpClient.newCall(okRequest).execute()
        val converter = scope.converter
        try {
            return converter.onConvert<BaseResult<TokenModel>>(typeTokenOf<BaseResult<TokenModel>>(), okResponse) as BaseResult<TokenModel>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, cause = e)
        }
    }
}
