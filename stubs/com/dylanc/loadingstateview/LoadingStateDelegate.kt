// Stand-in for LoadingStateView's com.dylanc.loadingstateview.LoadingStateDelegate: holds a page's
// LoadingStateView and changes the views of its delegates.
package com.dylanc.loadingstateview

class LoadingStateDelegate {
    @JvmField
    var loadingStateView: LoadingStateView? = null

    /** Runs [block] on the delegate registered for [viewType], if there is one. */
    fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        loadingStateView?.getViewDelegate<T>(viewType)?.block()
    }
}
