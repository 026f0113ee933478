// Stand-in for the drake Net library (com.drake.net), not served by any registry: AndroidScope
// with a preview block (e.g. a cache read) that runs before the launched block; a failed preview
// is ignored, and with breakError a successful preview hides the launched block's failure.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

open class NetCoroutineScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    private var previewBlock: (suspend CoroutineScope.() -> Unit)? = null
    private var breakError = false
    /** Whether a successful preview ends the loading indicator (see DialogCoroutineScope). */
    protected var breakLoading = true
    protected var previewSucceed = false

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    @JvmOverloads
    fun preview(
        breakError: Boolean = false, breakLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit
    ): NetCoroutineScope {
        this.breakError = breakError
        this.breakLoading = breakLoading
        previewBlock = block
        return this
    }

    override suspend fun runPreview() {
        val block = previewBlock ?: return
        previewSucceed = try {
            coroutineScope { block() }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Net itself hands such a failure to NetConfig.errorHandler, which by default shows a toast;
     * this stub only logs it, and only when NetConfig.debug is set.
     */
    override fun handleError(e: Throwable) {
        if (!(breakError && previewSucceed)) super.handleError(e)
    }
}
