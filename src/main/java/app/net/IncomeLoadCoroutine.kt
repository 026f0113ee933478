package app.net

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadIncome(
    view: PageRefreshLayout,
    page: OrderListFragment,
) {
    val deferred = e.f.b.i.b(
        async(Dispatchers.IO + SupervisorJob()) {
            postRequest(
                url = "/captain-service/captainAccountIncome/pageWithCaptain",
                tag = null,
                callback = OrderListRequestBuilder(page, view),
            )
        }
    )
    val body = deferred.A()
    // Records are added only when the body reports ok.
    if (body.isOk()) {
        view.H(body.data.records, hasMore = HasMorePagesPredicate(view, body))
    } else {
        view.N()
    }
}
