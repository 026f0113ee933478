package app.mine.net;

import app.privacy.jump.UserSessionKt;
import com.drake.brv.PageRefreshLayout;

import e.f.b.l.b;
import e.h.a.b.q.g_2;
import f.f0.j_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardListLoadLambda extends Lambda<Unit> implements Function1<b, Unit> {
    public final PageRefreshLayout refreshLayout;

    public AwardListLoadLambda(PageRefreshLayout pageRefreshLayout) {
        super(1);
        this.refreshLayout = pageRefreshLayout;
    }

    @Override
    public final Unit invoke(b request) {
        // The page number follows the layout's current index, pages hold 20 items, and results are
        // filtered to the current user's account.
        g_2.f(request, j_2.x(new Pair<>("count", true), new Pair<>("pageNum", Integer.valueOf(this.refreshLayout.getIndex())), new Pair<>("pageSize", 20), new Pair<>("query", j_2.z(new Pair<>("accountId", UserSessionKt.getCurrentUserId())))));
        return Unit.INSTANCE;
    }
}
