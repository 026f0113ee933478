/*
 * Fills a POST body asking for the current user's first page of orders, at most 20, with a total
 * count requested and order status "0".
 */
package app.goods.list;

import app.privacy.jump.UserSessionKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.drake.net.request.BodyRequest;

public final class OrderListRequest extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    /**
     * The class holds no state, so one shared instance serves every request.
     */
    public static final OrderListRequest INSTANCE = new OrderListRequest();

    public OrderListRequest() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(BodyRequest httpPostScope) {
        Intrinsics.checkNotNullParameter(httpPostScope, "$this$Post");
        // The filters sit in a nested query map, and accountId is read each time invoke runs, so a
        // request always carries the user current at that moment.
        AppUtils.setBody(httpPostScope, MapsKt.mapOf(new Pair("count", Boolean.TRUE), new Pair("pageNum", 1), new Pair("pageSize", 20), new Pair("query", MapsKt.mutableMapOf(new Pair("accountId", UserSessionKt.getCurrentUserId()), new Pair("orderStatus", "0")))));
        return Unit.INSTANCE;
    }
}
