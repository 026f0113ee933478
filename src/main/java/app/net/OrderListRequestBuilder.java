/*
 * Fills the body of the order list request. The query map holds the current user's accountId plus
 * optional orderStatus and orderType filters taken from the fragment. Paging fields from the
 * refresh layout are added around it. Filters and page index are read when the request is built,
 * so a type set by a tab change just before refresh is included.
 */
package app.net;

import com.drake.brv.PageRefreshLayout;

import app.privacy.jump.UserSessionKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

import java.util.Map;

public final class OrderListRequestBuilder extends Lambda implements Function1 {
    public final OrderListFragment fragment;
    public final PageRefreshLayout layout;

    public OrderListRequestBuilder(OrderListFragment orderListFragment, PageRefreshLayout pageRefreshLayout) {
        super(1);
        this.fragment = orderListFragment;
        this.layout = pageRefreshLayout;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        BodyRequest request = (BodyRequest) obj;
        Pair[] queryPairs = new Pair[1];
        String accountId = UserSessionKt.getCurrentUserId();
        queryPairs[0] = new Pair<>("accountId", accountId);
        Map query = MapsKt.mutableMapOf(queryPairs);
        // Filters are only sent when set
        int orderStatus = this.fragment.orderStatus;
        // Negative values mean no filter. For example, the default orderType of -1 is left out,
        // while an orderStatus of 0 is sent as "0".
        if (orderStatus >= 0) {
            query.put("orderStatus", String.valueOf(orderStatus));
        }
        int orderType = this.fragment.orderType;
        if (orderType >= 0) {
            query.put("orderType", String.valueOf(orderType));
        }
        Pair[] bodyPairs = new Pair[4];
        bodyPairs[0] = new Pair<>("count", Boolean.TRUE);
        // pageNum follows the layout's index, the same value HasMorePagesPredicate compares with
        // the page count.
        bodyPairs[1] = new Pair<>("pageNum", Integer.valueOf(this.layout.getIndex()));
        // count is requested as true, and each page holds 20 items.
        bodyPairs[2] = new Pair<>("pageSize", Integer.valueOf(20));
        bodyPairs[3] = new Pair<>("query", query);
        AppUtils.setBody(request, MapsKt.mapOf(bodyPairs));
        return Unit.INSTANCE;
    }
}
