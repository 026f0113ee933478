// Stand-in for the drake Net library (com.drake.net), not served by any registry: a download
// progress callback, called at most once per interval (milliseconds) and once at the finish.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {
    /** elapsedRealtime of the last call. */
    var elapsedTime: Long = 0

    abstract fun onProgress(p: Progress)
}
