/*
 * Requests a buy URL for a product, then hands an OK, non-null result and the product's supplierId
 * to BuyUrlRouter. The optional callback reports whether that hand-off happened.
 */
@file:JvmName("GoodBuyCoroutine")

package app.goods.coroutine

import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.jalvotix.totoroMealCard.model.Product
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 商品购买
 */
suspend fun CoroutineScope.GoodBuyCoroutine(
    activity: FragmentActivity, product: Product, callback: ((success: Boolean) -> Unit)? = null
) {
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostBuyUrlCoroutine("/league-service/totoro/supplier/goods/buy", null, GoodsBuyPoster(product));
    }).await()

    if (result.isOk() && result.data != null) {
        BuyUrlRouter.openBuyUrl(activity, product.supplierId, result.data!!)
        callback?.invoke(true)
    } else {
        // When needLogin reports that a failed reply needs a login, the login screen opens before
        // the callback gets false.
        if (result.needLogin()) {
            LoginActivity.launchLogin(activity)
        }
        callback?.invoke(false)
    }
}
