// Stand-in for BRV's com.drake.brv.PageRefreshLayout (not served): a SmartRefreshLayout (served) that
// pages a BindingAdapter. Refresh loads page 1; the next page loads as the list shows its end (as BRV
// does) or on SmartRefreshLayout's load-more; addData fills the adapter and moves the page index on.
// BRV's state pages (StateLayout) are not part of this stand-in.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page to load next; 1 on every refresh. */
    var index = 1

    /** Whether state pages would be shown; this stand-in has no state pages, so it only keeps the flag. */
    var stateEnabled = true

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    /** Whether the last load said that another page follows. */
    private var hasMore = false
    private var loadingMore = false

    init {
        setOnRefreshListener {
            index = 1
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener { loadMore() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (hasMore && state == RefreshState.None && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    private fun loadMore() {
        if (loadingMore) return
        loadingMore = true
        onRefresh?.invoke(this)
    }

    /** The block that loads page [index]; it runs on refresh and on load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Loads page 1 again without the pull animation. */
    fun refresh() {
        index = 1
        hasMore = false
        onRefresh?.invoke(this)
    }

    fun showEmpty() = finish(true, false)

    fun showError() = finish(false)

    /** Ends the running refresh or load-more; [hasMore] false shows that no page follows. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        this.hasMore = success && hasMore
        if (loadingMore || state == RefreshState.Loading) {
            loadingMore = false
            if (success && !hasMore) finishLoadMoreWithNoMoreData() else finishLoadMore(success)
        } else {
            finishRefresh(0, success, !hasMore)
            if (hasMore) setNoMoreData(false)
        }
    }

    /** The RecyclerView inside this layout. */
    val rv: RecyclerView? get() = findRecyclerView(this)

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Puts one loaded page into the adapter: page 1 replaces the models, later pages are appended.
     * An empty first page shows the empty state; otherwise [hasMore] decides whether load-more stays on.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: rv!!.bindingAdapter
        val first = index == 1
        if (first) target.models = data else target.addModels(data)
        if (first && isEmpty()) {
            showEmpty()
            return
        }
        val more = target.hasMore()
        index++
        finish(true, more)
    }
}
