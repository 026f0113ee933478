// Stand-in for the drake Net library (com.drake.net), not served by any registry: the request scope
// under the names the project's hand-inlined Post calls use (not in Net 3's public API). It is a
// BodyRequest; the coroutine scope it is made for is not kept.
package com.drake.net.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.Request

enum class HttpMethod { GET, POST }

class HttpPostScope(scope: CoroutineScope) : BodyRequest() {
    val builder: Request.Builder get() = okHttpRequest
    val client: OkHttpClient get() = okHttpClient

    fun setUrl(url: String) = setPath(url)

    fun setMethod(method: HttpMethod) {
        this.method = Method.valueOf(method.name)
    }

    fun setJob(job: Job?) = setGroup(job)
}
