/*
 * Runs on each request Net builds. header() replaces any existing token header, and with no stored
 * token orEmpty sends an empty value.
 */
package app.crash

import app.privacy.jump.UserSessionKt
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

/** Net's request interceptor: every request carries the stored login token in header "token". */
class CommonHeaders : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.okHttpRequest.header("token", UserSessionKt.getToken().orEmpty())
    }
}
