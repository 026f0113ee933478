// Stand-in for the drake Net library (com.drake.net), not served by any registry: NetCoroutineScope
// of a BRV PageRefreshLayout (stand-in in com.drake.brv). It is cancelled when the layout leaves the
// window, and a failed load ends the layout's refresh or load-more as failed.
package com.drake.net.scope

import android.view.View
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class PageCoroutineScope @JvmOverloads constructor(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(null, dispatcher = dispatcher) {

    init {
        page.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                page.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }

    /**
     * Net also shows the failure through NetConfig.errorHandler; this stub only logs it, when
     * NetConfig.debug is set.
     */
    override fun handleError(e: Throwable) {
        super.handleError(e)
        page.finish(false)
    }
}
