// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayout, not served): a row of tab views, one
// of them selected, with an indicator bar under the selected tab that follows the pager's scrolling.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)

    val tabIndicator = DslTabIndicator(this)
    var tabLayoutConfig: DslTabLayoutConfig? = null
        private set

    /** The selected tab, -1 before any. */
    var currentItemIndex = -1
        private set

    /** Told of every selection: the new index and whether a tab click made it. */
    val onSelectIndexChange = ArrayList<(index: Int, fromUser: Boolean) -> Unit>()

    private var scrollPosition = 0
    private var scrollOffset = 0f

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        (tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }).config()
        updateTabs()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0) else updateTabs()
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount || index == currentItemIndex) return
        currentItemIndex = index
        scrollPosition = index
        scrollOffset = 0f
        updateTabs()
        if (notify) onSelectIndexChange.toList().forEach { it(index, fromUser) }
    }

    /** Moves the indicator [offset] of the way from tab [position] to the next one. */
    fun onPageScrolled(position: Int, offset: Float) {
        scrollPosition = position
        scrollOffset = offset
        invalidate()
    }

    private fun updateTabs() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            tab.isSelected = i == currentItemIndex
            if (config != null && tab is TextView) {
                tab.setTextColor(if (tab.isSelected) config.tabSelectColor else config.tabDeselectColor)
                tab.typeface = if (tab.isSelected && config.tabEnableTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val from = getChildAt(scrollPosition) ?: return
        val to = getChildAt(scrollPosition + 1) ?: from
        val center = (from.left + from.right) / 2f + ((to.left + to.right) / 2f - (from.left + from.right) / 2f) * scrollOffset
        val width = if (tabIndicator.indicatorWidth > 0) tabIndicator.indicatorWidth.toFloat() else from.width.toFloat()
        val height = tabIndicator.indicatorHeight.toFloat()
        tabIndicator.paint.color = tabLayoutConfig?.tabSelectColor ?: tabIndicator.indicatorColor
        canvas.drawRoundRect(center - width / 2, this.height - height, center + width / 2, this.height.toFloat(),
            height / 2, height / 2, tabIndicator.paint)
    }
}

/** The bar under the selected tab; a width of 0 or less takes the tab's width. */
class DslTabIndicator(private val tabLayout: DslTabLayout) {
    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var indicatorColor = 0xFF333333.toInt()
    var indicatorWidth = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorHeight = (3 * tabLayout.resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            tabLayout.invalidate()
        }
}
