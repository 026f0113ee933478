// Stand-in for the drake Net library (com.drake.net), not served by any registry: the state of a
// download passed to ProgressListener.
package com.drake.net.component

class Progress {
    var currentByteCount: Long = 0
    /** -1 when the server gives no length. */
    var totalByteCount: Long = 0
    var finish: Boolean = false
}
