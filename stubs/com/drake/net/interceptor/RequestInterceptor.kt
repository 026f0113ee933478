// Stand-in for the drake Net library (com.drake.net), not served by any registry: the hook
// (NetConfig.requestInterceptor) that sees every request before it is built, e.g. to add headers.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
