/*
 * Adapts the dialog's button callback: each invoke passes the clicked dialog to one
 * BindWeixinFromBindLambda made when the listener was built.
 */
package app.mine.net

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalBind1Activity
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment

/** "去绑定" of the follow-account dialog on the real-name page: [BindWeixinFromBindLambda]. */
class GoBindWeixinListener(activity: WithdrawalBind1Activity) : (TDialogFragment) -> Unit {
    private val bind = BindWeixinFromBindLambda(activity)

    override fun invoke(dialog: TDialogFragment) = bind.bindWeixin(dialog)
}
