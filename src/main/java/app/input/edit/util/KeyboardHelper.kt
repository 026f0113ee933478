package app.input.edit.util

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Soft keyboard helpers the pages call. */
object KeyboardHelper {
    /** Focuses the view and opens the keyboard on it. */
    @JvmStatic
    fun showKeyboard(view: View) = KeyboardUtils.showSoftInput(view)
}
