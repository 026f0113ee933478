// Stand-in for com.zhpan.bannerview.BannerViewPager (not served): a ViewPager2 (served) showing the
// pages of a BaseBannerAdapter, turning them every few seconds while its lifecycle is resumed, with a
// dot indicator (its own, or one set by setIndicatorView) and a page click listener.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), DefaultLifecycleObserver {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val ownIndicator = IndicatorView(context)
    private var indicatorView: IndicatorView = ownIndicator
    private var adapter: BaseBannerAdapter<T>? = null
    private var onPageClickListener: OnPageClickListener? = null
    /**
     * Fixed here; BannerViewPager lets setInterval change the delay between page turns.
     */
    private val interval = 3000L
    private var playing = false
    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            // From the last page this jumps back to page 0 without animation, whereas
            // BannerViewPager by default loops on, scrolling forward into a repeat of the first
            // page.
            if (count > 1) viewPager.setCurrentItem((viewPager.currentItem + 1) % count, viewPager.currentItem + 1 < count)
            postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val margin = (10 * resources.displayMetrics.density).toInt()
        addView(ownIndicator, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
            bottomMargin = margin
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorView.onPageSelected(position)
            }
        })
    }

    /** Turns pages only while [lifecycle] is resumed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycle.addObserver(this)
        return this
    }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T> {
        indicatorView.visibility = visibility
        return this
    }

    /** Uses [indicatorView] (placed elsewhere in the layout) instead of the banner's own dots. */
    fun setIndicatorView(indicatorView: IndicatorView): BannerViewPager<T> {
        if (this.indicatorView === ownIndicator) removeView(ownIndicator)
        this.indicatorView = indicatorView
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> {
        onPageClickListener = listener
        adapter?.pageClickListener = listener
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        adapter.pageClickListener = onPageClickListener
        return this
    }

    @JvmOverloads
    fun create(data: List<T>? = null) {
        viewPager.adapter = adapter ?: throw IllegalStateException("setAdapter must be called before create")
        refreshData(data)
    }

    fun refreshData(list: List<T>?) {
        val adapter = adapter ?: return
        adapter.data.clear()
        if (list != null) adapter.data.addAll(list)
        adapter.notifyDataSetChanged()
        indicatorView.setPageSize(adapter.itemCount)
        viewPager.setCurrentItem(0, false)
        indicatorView.onPageSelected(0)
        if (playing) startLoop()
    }

    fun startLoop() {
        removeCallbacks(turnPage)
        playing = true
        postDelayed(turnPage, interval)
    }

    fun stopLoop() {
        playing = false
        removeCallbacks(turnPage)
    }

    override fun onResume(owner: LifecycleOwner) = startLoop()

    override fun onPause(owner: LifecycleOwner) = stopLoop()

    override fun onDestroy(owner: LifecycleOwner) = stopLoop()
}
