package lib.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The body of drake Net's Post<M> run in the caller's own coroutine (the callers wrap it in async
 * on Dispatchers.IO): the POST to [path], its reply converted to [M].
 */
inline fun <reified M> CoroutineScope.postRequest(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): M {
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        block?.invoke(this)
    }.execute<M>()
}
