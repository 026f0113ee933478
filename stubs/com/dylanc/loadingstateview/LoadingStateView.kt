// Stand-in for LoadingStateView (com.dylanc.loadingstateview.LoadingStateView, not served): wraps a
// content view in a frame where registered view delegates (loading, error, empty, ...) are shown in
// its place, optionally under header views such as a title bar.
package com.dylanc.loadingstateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class LoadingStateView @JvmOverloads constructor(
    private val contentView: View,
    var onReloadListener: OnReloadListener? = null,
) {
    /** The view that took the content view's place (or that the caller must use as its root). */
    var decorView: View
        private set
    private val contentParent = FrameLayout(contentView.context)
    private val inflater = LayoutInflater.from(contentView.context)
    private val delegates = HashMap<Any, ViewDelegate>()
    private val views = HashMap<Any, View>()
    private var currentViewType: Any = ViewType.CONTENT

    init {
        replace(contentView, contentParent)
        contentParent.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        decorView = contentParent
        views[ViewType.CONTENT] = contentView
        viewDelegatePool?.let { register(*ViewDelegatePool().apply(it).delegates.toTypedArray()) }
    }

    /** Puts [newView] where [old] sits in its parent, with the same layout params. */
    private fun replace(old: View, newView: View) {
        val parent = old.parent as ViewGroup?
        val params = old.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(old)
            parent.removeView(old)
            parent.addView(newView, index, params)
        } else if (params != null) {
            newView.layoutParams = params
        }
    }

    fun register(vararg delegates: ViewDelegate) {
        for (delegate in delegates) this.delegates[delegate.viewType] = delegate
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> getViewDelegate(viewType: Any): T? = delegates[viewType] as T?

    /** Shows the views of [delegates] in a column above the content. */
    fun setHeaders(vararg delegates: ViewDelegate) {
        val column = LinearLayout(contentView.context).apply { orientation = LinearLayout.VERTICAL }
        replace(decorView, column)
        for (delegate in delegates) {
            register(delegate)
            column.addView(delegate.onCreateView(inflater, column))
        }
        if (contentParent.parent is ViewGroup) (contentParent.parent as ViewGroup).removeView(contentParent)
        column.addView(contentParent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        decorView = column
    }

    /** Shows the view of [viewType] in the content's place and hides the others. */
    @JvmOverloads
    fun showView(viewType: Any, animation: Animation? = null) {
        val view = views[viewType] ?: run {
            val delegate = delegates[viewType] ?: throw IllegalStateException("No view delegate registered for $viewType")
            delegate.onReloadListener = onReloadListener
            delegate.onCreateView(inflater, contentParent).also {
                views[viewType] = it
                if (it.parent == null) contentParent.addView(it)
            }
        }
        val previous = views[currentViewType]
        for (v in views.values) if (v !== view && v !== previous) v.visibility = View.GONE
        view.visibility = View.VISIBLE
        if (previous != null && previous !== view) {
            if (animation == null) previous.visibility = View.GONE
            else {
                animation.onStartHideAnimation(previous, currentViewType)
                animation.onStartShowAnimation(view, viewType)
            }
        }
        currentViewType = viewType
    }

    abstract class ViewDelegate(val viewType: Any) {
        var onReloadListener: OnReloadListener? = null
            internal set

        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    /** Shows and hides views when the state changes; the hide animation must end with the view gone. */
    interface Animation {
        fun onStartShowAnimation(view: View, viewType: Any)
        fun onStartHideAnimation(view: View, viewType: Any)
    }

    class ViewDelegatePool internal constructor() {
        internal val delegates = ArrayList<ViewDelegate>()

        fun register(vararg delegates: ViewDelegate) {
            this.delegates.addAll(delegates)
        }
    }

    companion object {
        private var viewDelegatePool: (ViewDelegatePool.() -> Unit)? = null

        /** Delegates that every LoadingStateView created later gets; the block runs once per view. */
        @JvmStatic
        fun setViewDelegatePool(block: ViewDelegatePool.() -> Unit) {
            viewDelegatePool = block
        }
    }
}
