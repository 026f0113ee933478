/*
 * Starts a GET download in the given scope with the tag and optional request block, then awaits
 * the resulting File.
 */
package app.coroutine

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import java.io.File

class NetGetFileCoroutine(
    val url: String,
    val tag: Any?,
    val block: (UrlRequest.() -> Unit)?
) {
    /**
     * Get下载文件
     */
    suspend fun invokeSuspend(scope: CoroutineScope): File = scope.Get<File>(url, tag, block).await()
}
