/*
 * Optionally waits one second, then checks the clipboard link through JumpHelper.
 */
package app.clipboard

import app.privacy.jump.JumpHelper
import kotlinx.coroutines.delay

suspend fun clipboardCoroutine(delayBeforeCheck: Boolean) {
    if (delayBeforeCheck) {
        delay(1000L)
    }
    JumpHelper.checkClipboardLink()
}
