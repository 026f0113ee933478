// Stand-in for the drake Net library (com.drake.net), not served by any registry: turns an OkHttp
// reply into the requested type. DEFAULT handles File (download, see NetTag.DownloadFileName and
// NetTag.DownloadListeners) and throws ConvertException for any other type.
package com.drake.net.convert

import android.os.SystemClock
import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.tag.NetTag
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

interface NetConverter {
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            // In this stub only File is converted, so asking for String ends in ConvertException;
            // drake Net's own DEFAULT also returns the body as a String.
            if (succeed != File::class.java) throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
            val code = response.code
            if (code in 400..499) throw RequestParamsException(response, code.toString())
            if (code >= 500) throw ServerResponseException(response, code.toString())
            @Suppress("UNCHECKED_CAST")
            return download(response) as R
        }

        private fun download(response: Response): File {
            val request = response.request
            val name = request.tag(NetTag.DownloadFileName::class.java)?.value
                ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val file = File(NetConfig.app.filesDir, name)
            val listeners = request.tag(NetTag.DownloadListeners::class.java)
            val body = response.body ?: throw DownloadFileException(response, "no body")
            val progress = Progress().apply { totalByteCount = body.contentLength() }
            try {
                body.source().use { source ->
                    file.sink().buffer().use { sink ->
                        while (true) {
                            val read = source.read(sink.buffer, 8192)
                            if (read == -1L) break
                            sink.emitCompleteSegments()
                            progress.currentByteCount += read
                            notify(listeners, progress, false)
                        }
                    }
                }
            } catch (e: IOException) {
                throw DownloadFileException(response, e.message, e)
            }
            progress.finish = true
            notify(listeners, progress, true)
            return file
        }

        /** Each listener hears at most once per its interval, and always of the finish. */
        private fun notify(listeners: NetTag.DownloadListeners?, progress: Progress, force: Boolean) {
            val now = SystemClock.elapsedRealtime()
            listeners?.forEach {
                if (force || now - it.elapsedTime >= it.interval) {
                    it.elapsedTime = now
                    it.onProgress(progress)
                }
            }
        }
    }
}
