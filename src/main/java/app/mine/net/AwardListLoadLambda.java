/*
 * Fills the body of a paged award-list request from the refresh layout's current page index and
 * the signed-in user's id. Each load or load-more therefore asks for a page of 20 records for that
 * account.
 */
package app.mine.net;

import app.privacy.jump.UserSessionKt;
import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardListLoadLambda extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public final PageRefreshLayout refreshLayout;

    public AwardListLoadLambda(PageRefreshLayout pageRefreshLayout) {
        super(1);
        this.refreshLayout = pageRefreshLayout;
    }

    @Override
    public final Unit invoke(BodyRequest request) {
        // pageNum is read when the request fires, so it follows whatever index the layout holds at
        // that moment; count is sent as true, and the account filter is nested inside the query
        // map.
        AppUtils.setBody(request, MapsKt.mapOf(new Pair<>("count", true), new Pair<>("pageNum", Integer.valueOf(this.refreshLayout.getIndex())), new Pair<>("pageSize", 20), new Pair<>("query", MapsKt.mutableMapOf(new Pair<>("accountId", UserSessionKt.getCurrentUserId())))));
        return Unit.INSTANCE;
    }
}
