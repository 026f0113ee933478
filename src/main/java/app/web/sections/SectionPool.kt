package app.web.sections

import com.dylanc.loadingstateview.LoadingStateView

/**
 * The state sections every page's state layer gets (BaseLoadingActivity, BaseLoadingFragment):
 * loading, error and empty, new ones for each page. LoginSection joins them once
 * LoginActivity.launchLogin (its button's target) exists.
 */
object SectionPool : (LoadingStateView.ViewDelegatePool) -> Unit {
    override fun invoke(pool: LoadingStateView.ViewDelegatePool) =
        pool.register(LoadingSection(), ErrorSection(), EmptySection())
}
