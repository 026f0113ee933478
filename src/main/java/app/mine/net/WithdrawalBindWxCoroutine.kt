/*
 * Calls the bind endpoint with no extra parameters from the withdrawal page. On success it calls
 * captainBindWeixin(true, true). Result code 20017 shows a dialog routed to
 * BindWeixinFromWithdrawLambda.
 */
package app.mine.net

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity
import com.jalvotix.totoroMealCard.widget.alert.TDialog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withdrawalBindWx(activity: WithdrawalActivity) {
    // 与服务器交互
    val httpResult =
        bindModelPost("/captain-service/captainBindWeixin/createWithCaptain") { }

    val result = httpResult.await()
    // On success the page stays open, unlike withdrawalBind, which finishes its activity.
    if (result.isOk(-1)) {
        // 绑定成功
        activity.captainBindWeixin(true, true)
    } else if (result.code == 20017) {
        // 需要关注公众号
        val builder = TDialog.Builder()
        builder.withTitle("提示")
        builder.withContent("提现将会打款至你的微信钱包，请关注公众号完成绑定")
        builder.withConfirm("去绑定", BindWeixinFromWithdrawLambda(activity))
        builder.show(activity.rootActivity)
    } else {
        result.isOk()
    }
}
