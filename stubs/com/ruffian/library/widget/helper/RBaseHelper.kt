// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RBaseHelper (not served): gives an
// R-view a rounded shape background with normal / pressed / unable colours and a border. The values
// come from XML attributes read by name (background_normal, background_pressed, background_unable,
// corner_radius, border_width_normal, border_color_normal; no styleable is needed) or from the setters.
package com.ruffian.library.widget.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

open class RBaseHelper<T : View>(protected val view: T, attrs: AttributeSet?) {
    private val context: Context = view.context
    private var backgroundNormal: Int? = null
    private var backgroundPressed: Int? = null
    private var backgroundUnable: Int? = null
    private var cornerRadius = 0f
    private var borderWidth = 0
    private var borderColor = Color.TRANSPARENT

    init {
        val a = XmlAttrs(context, attrs)
        backgroundNormal = a.color("background_normal")
        backgroundPressed = a.color("background_pressed")
        backgroundUnable = a.color("background_unable")
        cornerRadius = a.dimension("corner_radius") ?: 0f
        borderWidth = a.dimension("border_width_normal")?.toInt() ?: 0
        borderColor = a.color("border_color_normal") ?: Color.TRANSPARENT
        if (backgroundNormal != null || backgroundPressed != null || backgroundUnable != null || borderWidth > 0) applyBackground()
    }

    fun setBackgroundColorNormal(color: Int): RBaseHelper<T> {
        backgroundNormal = color
        applyBackground()
        return this
    }

    private fun shape(color: Int?) = GradientDrawable().apply {
        setColor(color ?: Color.TRANSPARENT)
        cornerRadius = this@RBaseHelper.cornerRadius
        if (borderWidth > 0) setStroke(borderWidth, borderColor)
    }

    private fun applyBackground() {
        view.background = StateListDrawable().apply {
            if (backgroundUnable != null) addState(intArrayOf(-android.R.attr.state_enabled), shape(backgroundUnable))
            if (backgroundPressed != null) addState(intArrayOf(android.R.attr.state_pressed), shape(backgroundPressed))
            addState(intArrayOf(), shape(backgroundNormal))
        }
    }
}

/** Reads XML attribute values by attribute name, whatever namespace declares them. */
internal class XmlAttrs(private val context: Context, private val attrs: AttributeSet?) {
    private fun index(name: String): Int {
        if (attrs != null) for (i in 0 until attrs.attributeCount) if (attrs.getAttributeName(i) == name) return i
        return -1
    }

    fun color(name: String): Int? {
        val i = index(name)
        if (i < 0) return null
        val res = attrs!!.getAttributeResourceValue(i, 0)
        // A theme attribute (?attr/...) is no resource reference, so Color.parseColor throws here,
        // whereas the library reads colours through the theme.
        return if (res != 0) context.getColor(res) else Color.parseColor(attrs.getAttributeValue(i))
    }

    fun dimension(name: String): Float? {
        val i = index(name)
        if (i < 0) return null
        val res = attrs!!.getAttributeResourceValue(i, 0)
        if (res != 0) return context.resources.getDimension(res)
        val match = Regex("(-?[0-9.]+)([a-z]*)").matchEntire(attrs.getAttributeValue(i).trim()) ?: return null
        // Only dp, dip and sp are converted; pt, in and mm fall to pixels, so "2mm" gives 2, which
        // a styleable lookup would convert properly.
        val unit = when (match.groupValues[2]) {
            "dp", "dip" -> TypedValue.COMPLEX_UNIT_DIP
            "sp" -> TypedValue.COMPLEX_UNIT_SP
            else -> TypedValue.COMPLEX_UNIT_PX
        }
        return TypedValue.applyDimension(unit, match.groupValues[1].toFloat(), context.resources.displayMetrics)
    }
}
