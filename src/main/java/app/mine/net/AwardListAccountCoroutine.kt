package app.mine.net

import androidx.transition.ViewGroupUtilsApi14
import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.awardListAccount(activity: AwardListActivity) {
    // 加载账户数据
    val httpResult = accountPost("/captain-service/captainAccount/getWithCaptain") { }
    val result = httpResult.await()
    if (result.isOk()) {
        // 获取列表adapter
        ViewGroupUtilsApi14.v(activity.binding.recyclerView).apply {
            if (r.isNotEmpty()) {
                // 清空
                e()
                (r as MutableList<Any?>).clear()
                notifyDataSetChanged()
            }
        }
        ViewGroupUtilsApi14.v(activity.binding.recyclerView).apply {
            // 添加列表第一项
            (r as MutableList<Any?>).add(0, result.data)
            notifyDataSetChanged()
        }
        activity.defaultIndex()
    } else {
        // On failure the old list items are left untouched.
        activity.showError(result.message)
    }

}
