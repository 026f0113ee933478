/*
 * A plain dialog whose content is built in code, a vertically centred spinner with one text view
 * under it. setTitle and showMessage both write that same view.
 */
package app.web.setup

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * Loading dialog of a page (BaseViewBindingActivity.loadingDialog, BaseFragment.loadingDialog): a
 * spinner with a message. Net's dialog scopes show and dismiss it.
 */
open class BaseLoadingDialog(context: Context) : AppCompatDialog(context) {
    /**
     * Declared before the init block so it already exists when initContent adds it. Kotlin runs
     * property initialisers and init blocks in declaration order.
     */
    @JvmField
    val tvTitle = TextView(context)

    init {
        initContent(this)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun showMessage(message: String) = setTitle(message)

    companion object {
        /** Builds the dialog's content: the spinner above the message. */
        @JvmStatic
        fun initContent(owner: BaseLoadingDialog) {
            val content = LinearLayout(owner.context)
            content.orientation = LinearLayout.VERTICAL
            content.gravity = Gravity.CENTER
            // The padding is 48 raw pixels on each side, not converted from dp.
            content.setPadding(48, 48, 48, 48)
            content.addView(ProgressBar(owner.context))
            content.addView(owner.tvTitle)
            owner.setContentView(content)
        }
    }
}
