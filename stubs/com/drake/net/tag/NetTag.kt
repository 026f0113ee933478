// Stand-in for the drake Net library (com.drake.net), not served by any registry: the typed tags a
// request carries on its OkHttp Request.Builder (group, result type, cache key, download settings).
package com.drake.net.tag

import com.drake.net.interfaces.ProgressListener
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.KType

sealed class NetTag {
    class RequestGroup(val value: Any?) : NetTag()
    class RequestKType(val value: KType) : NetTag()
    class CacheKey(val value: String) : NetTag()
    /** Name of the downloaded file in the app's files folder. */
    class DownloadFileName(val value: String) : NetTag()
    /** Listeners told of the download's progress. */
    class DownloadListeners : ConcurrentLinkedQueue<ProgressListener>()
}
