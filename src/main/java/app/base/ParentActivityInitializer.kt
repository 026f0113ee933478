/*
 * Looks one level up only: with no parent, or a parent of another type, it returns the activity
 * itself.
 */
package app.base

/** Value of BaseViewBindingActivity.parentActivity: the parent activity if it is one of ours, else the activity itself. */
class ParentActivityInitializer(private val activity: BaseViewBindingActivity<*>) : () -> BaseViewBindingActivity<*> {
    override fun invoke(): BaseViewBindingActivity<*> = activity.parent as? BaseViewBindingActivity<*> ?: activity
}
