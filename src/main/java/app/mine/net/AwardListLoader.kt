/*
 * Loads one page of the award list into a PageRefreshLayout. Only on the first page does it also
 * start an account request bound to the activity's lifecycle.
 */
package app.mine.net

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AwardListLoader(
    private val layout: PageRefreshLayout,
    private val activity: AwardListActivity)  {

    suspend operator fun CoroutineScope.invoke() {

        if (layout.index == 1){
            with(activity){
                scopeNetLife(block = AwardListAccountCoroutine(this))
            }

        }

    // The blocking page call runs on the IO dispatcher. When the result is not ok, no rows are
    // added and the layout is left as it is.
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostAwardPageCall("/captain-service/captainAccountCash/pageWithCaptain", null, AwardListLoadLambda(layout))
    }).await()

    if (response.isOk()) layout.addData(response.data.records, hasMore = AwardPageHasMore(layout, response))


    }
}
