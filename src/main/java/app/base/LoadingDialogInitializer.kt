/*
 * Builds a new BaseLoadingDialog on the given activity each time it is invoked, so how often that
 * happens is up to the caller.
 */
package app.base

import app.web.setup.BaseLoadingDialog

/** Value of BaseViewBindingActivity.loadingDialog: the loading dialog of the page. */
class LoadingDialogInitializer(private val activity: BaseViewBindingActivity<*>) : () -> BaseLoadingDialog {
    override fun invoke(): BaseLoadingDialog = BaseLoadingDialog(activity)
}
