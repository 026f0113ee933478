package app.shop.widget

import android.content.Context
import app.web.setup.LoadingViewModel

/** The loading dialog (LoadingViewModel) as the coupon dialog names it. */
class LoadingDialog(context: Context) : LoadingViewModel(context) {
    fun setTitleText(text: String) = setTitle(text)
}
