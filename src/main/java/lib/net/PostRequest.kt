package lib.net

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * drake Net's Post<M> awaited in the caller's own coroutine (the callers wrap it in async on
 * Dispatchers.IO): the POST to [path], its reply converted to [M].
 */
suspend inline fun <reified M> CoroutineScope.postRequest(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?): M =
    Post<M>(path, tag, block).await()
