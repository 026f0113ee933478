/*
 * Runs one POST and converts its response to BaseResult<BindModel>. It builds an HttpPostScope
 * from the given scope and applies the URL, POST method, job, tag and the caller's configure
 * block. Any global request interceptor may then adjust it, and the OkHttp request is built and
 * run synchronously. The response goes to the scope's converter.
 */
package app.user.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.BindModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Request
import okhttp3.Response

class BindPhoneRequest(private val scope: CoroutineScope, private val url: String,
                       private val tag: Any?, private val configure: (HttpPostScope.() -> Unit)?) {

    suspend fun execute(): BaseResult<BindModel> {
        val postScope = HttpPostScope(scope).apply {
             url = this@BindPhoneRequest.url
             method = Method.POST
             job = scope.coroutineContext[Job]
            okHttpRequest.tag(this@BindPhoneRequest.tag)
            // configure runs after the defaults, so it can override url, method or tag.
            this@BindPhoneRequest.configure?.invoke(this)
        }
        // The interceptor runs after configure and so sees the final settings.
        NetConfig.requestInterceptor?.interceptor(postScope)
        val okRequest: Request = buildRequest(BindModel::class,postScope)
        // execute() blocks the calling thread; the callers shown run it on Dispatchers.IO.
        val okResponse: Response = postScope.okHttpClient.newCall(okRequest).execute()
        val converter = postScope.converter
        try {
            return converter.onConvert<BaseResult<BindModel>>(typeTokenOf<BaseResult<BindModel>>(), okResponse) as BaseResult<BindModel>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, cause = e)
        }
    }
}
