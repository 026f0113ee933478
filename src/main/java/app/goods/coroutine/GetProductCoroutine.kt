/*
 * Asks the server for a goods link and, when the reply is OK and carries data, opens
 * GoodsCouponDialog with that Product as its "product" argument. The optional callback gets true
 * only when the dialog was shown.
 */
package app.goods.coroutine

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsCouponDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 优惠券信息
 */
suspend fun CoroutineScope.GetProductCoroutine(
    activity: FragmentActivity, callback: ((success: Boolean) -> Unit)? = null, goodsId: String
) {
    // With a fresh SupervisorJob in its context, this async job's parent is that SupervisorJob,
    // not the caller's job, so a failure here does not cancel the calling scope.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostProductCoroutine("/league-service/totoro/supplier/goods/openApi/link", null, LinkUrlPoster(goodsId));
    }).await()

    if (result.isOk() && result.data != null) {
        GoodsCouponDialog()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("product", result.data!!)
                }
            }
            .showSafely(activity.supportFragmentManager)
        callback?.invoke(true)
    } else {
        callback?.invoke(false)
    }
}
