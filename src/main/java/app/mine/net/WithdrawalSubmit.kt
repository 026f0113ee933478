/*
 * Submits a withdrawal of a given amount. When the server reports success, it shows a confirmation
 * dialog, updates the activity's account figures locally and broadcasts the changed account. A
 * failed response leaves the activity unchanged.
 */
package app.mine.net

import app.util.AppUtils
import app.event.PostedEvent
import com.drake.net.internal.NetDeferred
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity
import com.jalvotix.totoroMealCard.widget.alert.TDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class WithdrawalSubmit(
    private val activity: WithdrawalActivity,
    private val amount: Int) {

    suspend operator fun CoroutineScope.invoke() {

        val job = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            PostStringCall("/captain-service/captainAccountCash/createWithCaptain", null, WithdrawAmountPost(amount))
        })
        val response = job.await()

        if (response.isOk()){

            TDialog.Builder().apply {
                withTitle("申请成功")
                withContent("已收到您的提现申请，请留意您的微信钱包")
                withConfirm("我知道了", DismissDialogLambda.INSTANCE)
                show(activity)
            }

            with(activity.binding){
                // Moves amount from cashMoney into cashTotalMoney. For example, cashMoney 500 and
                // cashTotalMoney 100 with amount 200 become 300 and 300.
                activity.accountInfo.run {
                    cashMoney -= amount
                    cashTotalMoney += amount
                }

                activity.binding.nameText.text = StringBuilder()
                    .append("可提现 ").append(AppUtils.formatMoney(activity.accountInfo.cashMoney))
                    .toString()

                val accountInfo = activity.accountInfo
                // Posts the activity's own AccountInfo object on the default channel with the
                // accountinfochange flag set, so observers of that event can refresh.
                LiveEventBus.get("default", PostedEvent::class.java).post(PostedEvent().apply{
                    this.type["accountinfochange"] = true
                    this.body = accountInfo
                })
            }
        }

    }

}
