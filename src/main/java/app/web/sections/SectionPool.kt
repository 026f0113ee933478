/*
 * Supplies the state layer's section set: invoked with a pool, it fills that pool in a single
 * register call.
 */
package app.web.sections

import com.dylanc.loadingstateview.LoadingStateView

/**
 * The state sections every page's state layer gets (BaseLoadingActivity, BaseLoadingFragment):
 * loading, error, empty and login, new ones for each page.
 */
object SectionPool : (LoadingStateView.ViewDelegatePool) -> Unit {
    override fun invoke(pool: LoadingStateView.ViewDelegatePool) =
        pool.register(LoadingSection(), ErrorSection(), EmptySection(), LoginSection())
}
