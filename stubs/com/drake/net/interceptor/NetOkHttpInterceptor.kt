// Stand-in for the drake Net library (com.drake.net), not served by any registry: the OkHttp
// interceptor NetConfig puts on its client. It serves the request's CacheMode from ForceCache and
// turns connect and timeout failures into Net's exceptions.
package com.drake.net.interceptor

import com.drake.net.cache.CacheMode
import com.drake.net.cache.ForceCache
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.tag.NetTag
import okhttp3.Interceptor
import okhttp3.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mode = request.tag(CacheMode::class.java)
        val key = request.tag(NetTag.CacheKey::class.java)?.value ?: (request.method + request.url)
        if (mode == CacheMode.READ) return ForceCache.get(request, key) ?: throw NoCacheException(request)
        // Net also turns UnknownHostException into NetUnknownHostException and throws
        // NetworkingException when offline; here those failures pass through unchanged.
        val response = try {
            chain.proceed(request)
        } catch (e: ConnectException) {
            throw NetConnectException(request, e.message, e)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        }
        return if (mode == CacheMode.WRITE && response.isSuccessful) ForceCache.put(key, response) else response
    }
}
