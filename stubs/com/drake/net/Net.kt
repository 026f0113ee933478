// Stand-in for the drake Net library (com.drake.net), not served by any registry: the request
// builder entry point (Net.post), run later with execute<T>().
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method

object Net {
    @JvmStatic
    @JvmOverloads
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            okHttpRequest.tag(tag)
            block?.invoke(this)
        }
}
