/*
 * Fetches the captain account through accountPost and shows it as the single header of the award
 * list, or shows the server message on failure.
 */
package app.mine.net

import com.drake.brv.utils.bindingAdapter
import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.awardListAccount(activity: AwardListActivity) {
    // 加载账户数据
    val httpResult = accountPost("/captain-service/captainAccount/getWithCaptain") { }
    val result = httpResult.await()
    if (result.isOk()) {
        // 获取列表adapter
        activity.binding.recyclerView.bindingAdapter.apply {
            // Existing headers are cleared first, so repeated loads do not stack several account
            // headers above the list.
            if (headers.isNotEmpty()) {
                // 清空
                headerCount
                (headers as MutableList<Any?>).clear()
                notifyDataSetChanged()
            }
        }
        activity.binding.recyclerView.bindingAdapter.apply {
            // 添加列表第一项
            (headers as MutableList<Any?>).add(0, result.data)
            notifyDataSetChanged()
        }
        activity.showContent()
    } else {
        activity.showError(result.message)
    }

}
