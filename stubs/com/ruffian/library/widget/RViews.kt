// Stand-in for RWidgetHelper's views (com.ruffian.library.widget.R*, not served): standard views whose
// getHelper() gives them a shape background (see helper.RBaseHelper), usable from XML layouts.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ruffian.library.widget.helper.RBaseHelper
import com.ruffian.library.widget.helper.RTextViewHelper

open class RTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val helper = RTextViewHelper(this, attrs)
}

open class REditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    val helper = RTextViewHelper(this, attrs)
}

open class RCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {
    val helper = RTextViewHelper(this, attrs)
}

open class RView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val helper = RBaseHelper(this, attrs)
}

open class RFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val helper = RBaseHelper(this, attrs)
}

open class RLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val helper = RBaseHelper(this, attrs)
}

open class RConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val helper = RBaseHelper(this, attrs)
}
