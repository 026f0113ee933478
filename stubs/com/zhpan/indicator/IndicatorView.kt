// Stand-in for com.zhpan.indicator.IndicatorView (not served): a row of dots, one per banner page,
// with the current page's dot in the checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 6 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private val normalColor = 0xFFCCCCCC.toInt()
    private val checkedColor = 0xFF666666.toInt()
    private var pageSize = 0
    private var currentPosition = 0

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        if (currentPosition >= pageSize) currentPosition = 0
        requestLayout()
        invalidate()
    }

    /**
     * The checked dot moves only on selection here; the library's IndicatorView can also slide it
     * with the scroll offset in onPageScrolled.
     */
    fun onPageSelected(position: Int) {
        currentPosition = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize > 0) pageSize * dot + (pageSize - 1) * gap else 0f
        setMeasuredDimension(resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dot.toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = pageSize * dot + (pageSize - 1) * gap
        val start = paddingLeft + (width - paddingLeft - paddingRight - total) / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageSize) {
            paint.color = if (i == currentPosition) checkedColor else normalColor
            canvas.drawCircle(start + i * (dot + gap) + dot / 2, cy, dot / 2, paint)
        }
    }
}
