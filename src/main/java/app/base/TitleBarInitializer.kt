package app.base

import app.web.setup.LoadingViewModel

/** Value of BaseViewBindingActivity.titleBar: the loading dialog of the page. */
class TitleBarInitializer(private val activity: BaseViewBindingActivity<*>) : () -> LoadingViewModel {
    override fun invoke(): LoadingViewModel = LoadingViewModel(activity)
}
