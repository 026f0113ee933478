/*
 * Loads one page of captain income records on the IO dispatcher through postRequest, then appends
 * them to the refresh layout or shows its error state.
 */
package app.net

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred

internal suspend fun CoroutineScope.loadIncome(
    view: PageRefreshLayout,
    page: OrderListFragment,
) {
    // The new SupervisorJob detaches this request from the scope's Job, so cancelling the scope
    // does not cancel it.
    val deferred = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            postRequest(
                url = "/captain-service/captainAccountIncome/pageWithCaptain",
                tag = null,
                callback = OrderListRequestBuilder(page, view),
            )
        }
    )
    val body = deferred.await()
    if (body.isOk()) {
        view.addData(body.data.records, hasMore = HasMorePagesPredicate(view, body))
    } else {
        view.showError()
    }
}
