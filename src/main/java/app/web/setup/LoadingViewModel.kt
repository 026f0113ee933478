package app.web.setup

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * Loading dialog of a page (BaseViewBindingActivity.titleBar, BaseFragment.loadingViewModel): a
 * spinner with a message. Net's dialog scopes show and dismiss it.
 */
open class LoadingViewModel(context: Context) : AppCompatDialog(context) {
    @JvmField
    val tvTitle = TextView(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.setPadding(48, 48, 48, 48)
        content.addView(ProgressBar(context))
        content.addView(tvTitle)
        setContentView(content)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun showMessage(message: String) = setTitle(message)
}
