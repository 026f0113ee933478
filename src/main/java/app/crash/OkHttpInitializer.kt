/*
 * Applies the app's network setup to an OkHttpClient.Builder when invoked as a function:
 * one-minute timeouts, TLS or proxy settings depending on whether the build is debug, a disk cache
 * in the first usable directory, interceptors and an event listener. It also writes NetConfig's
 * global debug flag, converter, request interceptor and dialog factory. It must run before the
 * builder is built, because every setting is applied in place.
 */
package app.crash

import android.os.Environment
import android.text.TextUtils
import app.event.Logger
import app.net.convert.ResponseConverter
import app.net.interceptor.ErrorInterceptor
import app.net.interceptor.LogoutInterceptor
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.efs.sdk.net.OkHttpInterceptor
import com.efs.sdk.net.OkHttpListener
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

class OkHttpInitializer(private val owner: AppGlobals) : (OkHttpClient.Builder) -> Unit {

    override operator fun invoke(builder: OkHttpClient.Builder) {
        /*
         * 超时时间
         */
        builder.connectTimeout(1L, TimeUnit.MINUTES)
        builder.readTimeout(1L, TimeUnit.MINUTES)
        builder.writeTimeout(1L, TimeUnit.MINUTES)
        /*
         * 添加Https证书
         */
        if (AppUtils.isAppDebug()) {
            // Initialising with a null KeyStore makes the factory use the platform's default
            // trusted certificates. The first manager is cast to X509TrustManager below, so a
            // first entry of any other type would throw ClassCastException.
            val x509TrustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }.trustManagers
            // 创建SSLContext对象，并使用我们指定的信任管理器初始化
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, x509TrustManagers, SecureRandom())
            val socketFactory = sslContext.socketFactory
            builder.sslSocketFactory(socketFactory, x509TrustManagers[0] as X509TrustManager)
            builder.hostnameVerifier(OkHostnameVerifier)
        } else {
            // Release builds always connect directly: the explicit NO_PROXY ignores system proxy
            // settings, and the selector also answers NO_PROXY for every URI. Its connectFailed
            // does nothing.
            builder.proxy(Proxy.NO_PROXY)
            builder.proxySelector(object : ProxySelector() {
                override fun select(uri: URI?): MutableList<Proxy> {
                    val result = mutableListOf<Proxy>()
                    result.add(Proxy.NO_PROXY)
                    return result
                }

                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

                }
            })
        }
        /*
         * 添加Cache
         */
        val context = Utils.getApp()
        var cacheDir: File? = null
        cacheDir = when (Environment.getExternalStorageState()) {
            Environment.MEDIA_MOUNTED -> {
                // The literal "cache" is never empty, so this always takes
                // getExternalFilesDir("cache").
                cacheDir = if (TextUtils.isEmpty("cache")) {
                    context.externalCacheDir
                } else {
                    context.getExternalFilesDir("cache")
                }
                try {
                    if (cacheDir == null) {
                        // When the app-specific external directory is unavailable, a path of the
                        // same shape is built from the storage root and package name. A failed
                        // mkdirs is only logged and the directory is still kept.
                        cacheDir = File(Environment.getExternalStorageDirectory(), "Android/data/" + context.packageName + "/cache/" + "cache")
                    }
                    if (!cacheDir.exists()) {
                        if (!cacheDir.mkdirs()) {
                            Logger.logErrorMessage("getExternalDirectory fail ,the reason is make directory fail !")
                        }
                    }
                } catch (e: Exception) {
                }
                cacheDir
            }
            else -> {
                Logger.logErrorMessage("getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !")
                null
            }
        }
        // This internal fallback runs only when storage was not mounted, because a non-null
        // external directory whose creation failed is still used. Here too "cache" is never empty,
        // so the result is filesDir/cache.
        if (cacheDir == null) {
            cacheDir = if (TextUtils.isEmpty("cache")) {
                context.cacheDir
            } else {
                File(context.filesDir, "cache")
            }
            if (cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs()) {
                Logger.logErrorMessage("getInternalDirectory fail ,the reason is make directory fail !")
            }
        }
        if (cacheDir == null) {
            Logger.logErrorMessage("getCacheDirectory fail ,the reason is mobile phone unknown exception !")
        } else {
            if (!cacheDir.exists()) {
                if (!cacheDir.mkdirs()) {
                    Logger.logErrorMessage("getCacheDirectory fail ,the reason is make directory fail !")
                }
            }
        }
        try {
            if (cacheDir != null) {
                // The cache lives in an okhttp subfolder, for example <external
                // files>/cache/okhttp. Failures here are ignored.
                cacheDir = File(cacheDir, "okhttp")
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
            }
        } catch (e: Exception) {
        }
        // 128 * 1024 * 1024 bytes gives a 128 MiB limit. With no directory the cache is null,
        // which leaves the client with no disk cache.
        val cache: Cache? = if (cacheDir != null) Cache(cacheDir, 128 * 1024 * 1024L) else null
        builder.cache(cache)

        NetConfig.debug = AppUtils.isAppDebug()

        NetConfig.converter = ResponseConverter()
        /*
         * 配置Interceptor
         */
        builder.addInterceptor(ErrorInterceptor())
        builder.addInterceptor(LogRecordInterceptor(AppUtils.isAppDebug()))
        NetConfig.requestInterceptor = CommonHeaders()
        /*
         * 配置EventListener Factory
         */
        builder.eventListenerFactory(OkHttpListener.get())
        // Network interceptors run only for requests that reach the network, after the cache, in
        // the order they are added.
        builder.addNetworkInterceptor(OkHttpInterceptor())
        builder.addNetworkInterceptor(LogoutInterceptor())
        /*
         * 对话框
         */
        NetConfig.dialogFactory = DialogFactory
    }
}
