// Stand-in for the drake Net library (com.drake.net), not served by any registry: the request
// classes (BaseRequest, UrlRequest, BodyRequest, Method). A request holds an OkHttp
// Request.Builder, the client and the converter; execute<R>() runs it through OkHttp to
// NetConfig.host + path and converts the reply to R.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.tag.NetTag
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Net's Method also has HEAD, OPTIONS, TRACE, DELETE, PUT and PATCH; this stub has only GET and
 * POST.
 */
enum class Method { GET, POST }

abstract class BaseRequest {
    open var okHttpRequest: Request.Builder = Request.Builder()
    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    open var converter: NetConverter = NetConfig.converter
    open var method: Method = Method.GET
    protected lateinit var httpUrl: HttpUrl.Builder

    /** A path that is not a full http(s) URL is appended to NetConfig.host. */
    fun setPath(path: String?) {
        val url = path.orEmpty()
        val full = if (url.startsWith("http://") || url.startsWith("https://")) url else NetConfig.host + url
        httpUrl = try {
            full.toHttpUrl().newBuilder()
        } catch (e: IllegalArgumentException) {
            throw URLParseException(full, e)
        }
    }

    fun setGroup(id: Any?) {
        okHttpRequest.tag(NetTag.RequestGroup::class.java, NetTag.RequestGroup(id))
    }

    fun setCacheMode(mode: CacheMode) {
        okHttpRequest.tag(CacheMode::class.java, mode)
    }

    fun setCacheKey(key: String) {
        okHttpRequest.tag(NetTag.CacheKey::class.java, NetTag.CacheKey(key))
    }

    open fun buildRequest(): Request = okHttpRequest.method(method.name, null).url(httpUrl.build()).build()

    /** Runs the request on the calling thread and converts the reply to [R]. */
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            @Suppress("UNCHECKED_CAST")
            return converter.onConvert<R>(typeTokenOf<R>(), response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

/**
 * Net's UrlRequest adds param values to the URL query; this stub gives it no param, so its URL is
 * only what setPath sets.
 */
open class UrlRequest : BaseRequest()

open class BodyRequest : BaseRequest() {
    override var method: Method = Method.POST
    /** When null, the form built from [param] calls is sent. */
    open var body: RequestBody? = null
    private val form = FormBody.Builder()

    fun param(name: String, value: String?) {
        form.add(name, value ?: return)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun json(body: Map<String, Any?>?) {
        this.body = JSONObject(body.orEmpty()).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    override fun buildRequest(): Request =
        okHttpRequest.method(method.name, body ?: form.build()).url(httpUrl.build()).build()
}

/** Records the result type; the project's converter reads it back from the request. */
fun Request.Builder.setKType(type: KType): Request.Builder =
    tag(NetTag.RequestKType::class.java, NetTag.RequestKType(type))
