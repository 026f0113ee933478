/*
 * Downloads one update file and reports to the update library's callback: onStart first, then
 * onSuccess with the saved file, or onError with any caught exception.
 */
package app.coroutine

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DownloadCoroutine(
    private val callback: IUpdateHttpService.DownloadCallback,
    private val url: String,
    private val service: OKHttpUpdateHttpService,
    private val fileName: String
) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // 下载前的回调
        callback.onStart()
        try {
            val path = NetGetFileCoroutine(
                url,
                null,
                downloadBlock(service, fileName, callback)
            ).invokeSuspend(scope)
            // 下载完成的回调
            callback.onSuccess(path)
        } catch (e: Exception) {
            // 下载失败的回调
            callback.onError(e)

        }
        // This runs after both success and failure, so the scope that was passed in is always
        // cancelled, along with anything else running in it.
        scope.cancel()
    }

}
