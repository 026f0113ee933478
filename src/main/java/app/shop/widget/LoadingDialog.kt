/*
 * Adds setTitleText, an alias that passes the text to setTitle; everything else is
 * BaseLoadingDialog.
 */
package app.shop.widget

import android.content.Context
import app.web.setup.BaseLoadingDialog

/** The loading dialog (BaseLoadingDialog) as the coupon dialog names it. */
class LoadingDialog(context: Context) : BaseLoadingDialog(context) {
    fun setTitleText(text: String) = setTitle(text)
}
