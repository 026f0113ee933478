/*
 * Adapts the order list's page load and two of its Java helpers to Kotlin forms. The block runs
 * loadIncome on the scope it is launched in. The two overloads cast OrderListRequestBuilder and
 * HasMorePagesPredicate to the function types that the general postRequest and
 * PageRefreshLayout.addData take. Those casts are unchecked, so they succeed only when the objects
 * implement the matching function interfaces.
 */
package app.net

import com.drake.brv.PageRefreshLayout
import com.drake.brv.BindingAdapter
import com.drake.net.request.BodyRequest
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.TordaVo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The page load of OrderListFragment as the block its refresh launches: [loadIncome]. */
class OrderListLoadBlock(
    private val layout: PageRefreshLayout,
    private val fragment: OrderListFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The layout and fragment given at construction are passed on unchanged on every run.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.loadIncome(layout, fragment)
}

/** The request builder (a Java Function1) in the form [postRequest] takes. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.postRequest(url: String, tag: Any?, callback: OrderListRequestBuilder): BasePage<TordaVo> =
    postRequest(url, tag, callback as (BodyRequest) -> Unit)

/** addData with the page predicate (a Java Function1) in the form PageRefreshLayout takes. */
@Suppress("UNCHECKED_CAST")
internal fun PageRefreshLayout.addData(data: List<Any?>?, hasMore: HasMorePagesPredicate) =
    addData(data, hasMore = hasMore as BindingAdapter.() -> Boolean)
