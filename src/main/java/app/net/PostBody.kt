/*
 * Builds a cached POST as a Deferred. The request is set up and executed on Dispatchers.IO inside
 * async, and the caller receives the parsed M through await.
 */
package app.net

import app.privacy.jump.getCurrentUserId
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * POSTs [json] to [path] with [cacheMode]; the cache key is `<userId>_<path>`, as in
 * app.goods.list.RequestPostAsync, of which this is the form for any result type.
 */
inline fun <reified M> CoroutineScope.postBody(path: String, json: RequestBody, cacheMode: CacheMode): Deferred<M> =
    async(Dispatchers.IO + SupervisorJob()) {
        // The fresh SupervisorJob becomes this async's parent Job, so the request is not a child
        // of the caller's Job, and a failure stays in the Deferred until await.
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            // Reads the handler from this async block's context; it is null when neither the scope
            // nor the added context carries one.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            body = json
            // For example, user id 42 and path order/list give the key 42_order/list, so each
            // user's cached responses are kept apart.
            setCacheKey(getCurrentUserId() + "_" + path)
            setCacheMode(cacheMode)
        }.execute<M>()
    }

/** An empty JSON body, {}. */
fun requestBody(): RequestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
