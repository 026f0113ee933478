/*
 * Sends the real-name details through bindModelPost and reacts to the result. On success it shows
 * a toast and closes the page. Result code 20017 opens a dialog whose confirm button goes to
 * GoBindWeixinListener. Any other result only calls result.isOk().
 */
package app.mine.net

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalBind1Activity
import com.jalvotix.totoroMealCard.widget.alert.TDialog
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 绑定微信功能
 * @param name String
 * @param id String
 * @param activity WithdrawalBind1Activity
 */
suspend fun CoroutineScope.withdrawalBind(name: String, id: String, activity: WithdrawalBind1Activity) {
    // 与服务器交互
    val httpResult = bindModelPost("/captain-service/captainBindWeixin/createWithCaptain") {
        // The id and name reach the request only through RealNameAuthPost, which is applied to
        // this BodyRequest; note that it takes id first, then name.
        RealNameAuthPost(id, name).invoke(this)
    }
    val result = httpResult.await()
    if (result.isOk(-1)) {
        // 绑定成功
        ToastUtils.show("绑定成功")
        activity.finish()
    } else if (result.code == 20017) {
        // 需要关注公众号
        val builder = TDialog.Builder()
        builder.withTitle("提示")
        builder.withContent("提现将会打款至你的微信钱包，请关注公众号完成绑定")
        builder.withConfirm("去绑定", GoBindWeixinListener(activity))
        builder.show(activity.rootActivity)
    } else {
        result.isOk()
    }
}
