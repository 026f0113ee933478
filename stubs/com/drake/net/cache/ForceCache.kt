// Stand-in for the drake Net library (com.drake.net), not served by any registry: the disk store
// behind CacheMode, one file per cache key under the app's cache folder (status, headers, body).
package com.drake.net.cache

import com.drake.net.NetConfig
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source
import java.io.File

internal object ForceCache {
    private fun file(key: String) = File(File(NetConfig.app.cacheDir, "net_cache"), key.encodeUtf8().md5().hex())

    fun get(request: Request, key: String): Response? {
        val file = file(key)
        if (!file.exists()) return null
        file.source().buffer().use { source ->
            val code = source.readUtf8LineStrict().toInt()
            val message = source.readUtf8LineStrict()
            val headers = Headers.Builder()
            repeat(source.readUtf8LineStrict().toInt()) { headers.add(source.readUtf8LineStrict()) }
            val built = headers.build()
            val body = source.readByteArray().toResponseBody(built["Content-Type"]?.toMediaTypeOrNull())
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(code).message(message).headers(built).body(body).build()
        }
    }

    /** Stores the reply and returns a copy whose body can still be read. */
    fun put(key: String, response: Response): Response {
        val body = response.body ?: return response
        val contentType = body.contentType()
        val bytes = body.bytes()
        val file = file(key)
        file.parentFile?.mkdirs()
        file.sink().buffer().use { sink ->
            sink.writeUtf8("${response.code}\n${response.message}\n${response.headers.size}\n")
            response.headers.forEach { (name, value) -> sink.writeUtf8("$name: $value\n") }
            sink.write(bytes)
        }
        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
    }
}
