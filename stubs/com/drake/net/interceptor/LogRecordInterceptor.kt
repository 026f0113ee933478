// Stand-in for the drake Net library (com.drake.net), not served by any registry: when enabled,
// logs each call (method, URL, request body, status, reply body) to Logcat.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

open class LogRecordInterceptor(val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled) {
            val sent = Buffer().also { request.body?.writeTo(it) }
            Log.d("NetLog", "${request.method} ${request.url}\n${sent.readUtf8(minOf(sent.size, LIMIT))}\n" +
                "<- ${response.code} ${response.peekBody(LIMIT).string()}")
        }
        return response
    }

    private companion object {
        const val LIMIT = 1024L * 1024
    }
}
