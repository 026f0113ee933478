package app.coroutine

import com.drake.net.request.UrlRequest
import com.xuexiang.xupdate.proxy.IUpdateHttpService

/** The set-up of the APK download request (UpdateRequestInitializer): group, file name, progress. */
@Suppress("UNCHECKED_CAST")
fun downloadBlock(service: OKHttpUpdateHttpService, fileName: String, callback: IUpdateHttpService.DownloadCallback): UrlRequest.() -> Unit =
    UpdateRequestInitializer(service, fileName, callback) as UrlRequest.() -> Unit
