// Stand-in for the drake Net library (com.drake.net), not served by any registry: the global
// settings every request reads (server host, OkHttp client, converter, request interceptor,
// loading-dialog factory, debug flag).
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.NetOkHttpInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    /** Prefix of every relative request path. */
    var host: String = ""
    var debug: Boolean = false
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetOkHttpInterceptor).build()
    var converter: NetConverter = NetConverter.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var dialogFactory: NetDialogFactory = NetDialogFactory.DEFAULT

    /**
     * Sets the host and the application, and builds the client from [config]. Net's own
     * interceptor (cache modes, connect/timeout exceptions) is added after the caller's ones.
     */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).addInterceptor(NetOkHttpInterceptor).build()
    }
}
