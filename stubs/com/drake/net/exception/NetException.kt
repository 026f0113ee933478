// Stand-in for the drake Net library (com.drake.net), not served by any registry: the exceptions a
// request can end with. They are IOExceptions so OkHttp interceptors may throw them.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.internal.DefaultConstructorMarker

open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

class NetConnectException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetSocketTimeoutException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NetworkingException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class NoCacheException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

class HttpFailureException(request: Request, message: String? = null, cause: Throwable? = null) :
    NetException(request, message, cause)

/** The path did not make a valid URL; thrown before any request exists. */
class URLParseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

open class HttpResponseException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    HttpResponseException(response, message, cause)

class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class DownloadFileException(response: Response, message: String? = null, cause: Throwable? = null) :
    HttpResponseException(response, message, cause)

class ResponseException(response: Response, message: String?, cause: Throwable?, val tag: Any?) :
    HttpResponseException(response, message, cause) {
    /**
     * The shape of Kotlin's default-argument constructor, for Java callers: a set bit in [mask]
     * leaves that argument out (2 = message, 4 = cause, 8 = tag).
     */
    constructor(response: Response, message: String?, cause: Throwable?, tag: Any?, mask: Int, marker: DefaultConstructorMarker?) :
        this(response, message.takeIf { mask and 2 == 0 }, cause.takeIf { mask and 4 == 0 }, tag.takeIf { mask and 8 == 0 })
}
