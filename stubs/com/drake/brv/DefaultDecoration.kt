// Stand-in for BRV's com.drake.brv.DefaultDecoration (not served): an ItemDecoration that leaves
// divider space between list or grid items and paints it in one colour.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /** HORIZONTAL is taken as VERTICAL for a horizontal LinearLayoutManager and the other way round. */
    var orientation = DividerOrientation.HORIZONTAL
    /** Divider before the first row/column too. */
    var startVisible = false
    /** Divider after the last row/column too. */
    var endVisible = false

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = 0 }

    private fun px(value: Int, dp: Boolean) = if (dp) (value * context.resources.displayMetrics.density + 0.5f).toInt() else value

    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    /** Insets each divider line from its two ends. */
    @JvmOverloads
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    private fun orientationFor(lm: RecyclerView.LayoutManager?): DividerOrientation = when {
        orientation == DividerOrientation.GRID || lm is GridLayoutManager -> orientation
        lm is LinearLayoutManager && lm.orientation == RecyclerView.HORIZONTAL -> DividerOrientation.VERTICAL
        lm is LinearLayoutManager -> DividerOrientation.HORIZONTAL
        else -> orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position < 0) return
        val lm = parent.layoutManager
        when (orientationFor(lm)) {
            DividerOrientation.HORIZONTAL -> {
                if (position == 0 && startVisible) outRect.top = size
                if (position < count - 1 || endVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (position == 0 && startVisible) outRect.left = size
                if (position < count - 1 || endVisible) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val span = (lm as? GridLayoutManager)?.spanCount ?: 1
                val column = position % span
                val row = position / span
                val lastRow = (count - 1) / span
                if (startVisible && endVisible) {
                    outRect.left = size - column * size / span
                    outRect.right = (column + 1) * size / span
                } else {
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                }
                if (row == 0 && startVisible) outRect.top = size
                if (row < lastRow || endVisible) outRect.bottom = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, offsets)
            val l = child.left.toFloat(); val t = child.top.toFloat()
            val r = child.right.toFloat(); val b = child.bottom.toFloat()
            if (offsets.bottom > b) canvas.drawRect(l + marginStart, b, r - marginEnd, offsets.bottom.toFloat(), paint)
            if (offsets.top < t) canvas.drawRect(l + marginStart, offsets.top.toFloat(), r - marginEnd, t, paint)
            if (offsets.right > r) canvas.drawRect(r, t + marginStart, offsets.right.toFloat(), b - marginEnd, paint)
            if (offsets.left < l) canvas.drawRect(offsets.left.toFloat(), t + marginStart, l, b - marginEnd, paint)
        }
    }
}
