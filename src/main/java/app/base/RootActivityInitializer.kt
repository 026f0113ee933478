/*
 * Climbs parent links while each parent is a BaseViewBindingActivity. For A hosted in B hosted in
 * C, invoking it on A returns C.
 */
package app.base

/** Value of BaseViewBindingActivity.rootActivity: the top of the parent chain. */
class RootActivityInitializer(private val activity: BaseViewBindingActivity<*>) : () -> BaseViewBindingActivity<*> {
    override fun invoke(): BaseViewBindingActivity<*> {
        var root: BaseViewBindingActivity<*> = activity
        while (true) root = root.parent as? BaseViewBindingActivity<*> ?: return root
    }
}
