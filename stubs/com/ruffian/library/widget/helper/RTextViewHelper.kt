// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RTextViewHelper: the shape background
// of RBaseHelper plus a right-hand icon.
package com.ruffian.library.widget.helper

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

class RTextViewHelper(view: TextView, attrs: AttributeSet?) : RBaseHelper<TextView>(view, attrs) {
    private var iconNormalRight: Drawable? = null

    fun setIconNormalRight(icon: Drawable?): RTextViewHelper {
        iconNormalRight = icon
        setIcon()
        return this
    }

    private fun setIcon() {
        val right = iconNormalRight
        if (right != null && right.bounds.isEmpty) right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
        val d = view.compoundDrawables
        view.setCompoundDrawables(d[0], d[1], right, d[3])
    }
}
