package app.net;

import com.drake.brv.PageRefreshLayout;

import app.privacy.jump.UserSessionKt;

import f.d0;

import java.util.Map;

/**
 * Fills the body of one order list page request from the fragment's filters and the layout's page
 * index.
 */
@f.i
public final class OrderListRequestBuilder extends f.k0.c.o implements f.k0.b.l {
    public final OrderListFragment fragment;
    public final PageRefreshLayout layout;

    public OrderListRequestBuilder(OrderListFragment orderListFragment, PageRefreshLayout pageRefreshLayout) {
        super(1);
        this.fragment = orderListFragment;
        this.layout = pageRefreshLayout;
    }

    @Override // f.k0.b.l
    public Object invoke(Object obj) {
        e.f.b.l.b request = (e.f.b.l.b) obj;
        f.k[] queryPairs = new f.k[1];
        String accountId = UserSessionKt.getCurrentUserId();
        queryPairs[0] = new f.k<>("accountId", accountId);
        Map query = f.f0.j_2.z(queryPairs);
        // Filters are only sent when set
        int orderStatus = this.fragment.orderStatus;
        if (orderStatus > 0) {
            query.put("orderStatus", String.valueOf(orderStatus));
        }
        int orderType = this.fragment.orderType;
        if (orderType >= 0) {
            query.put("orderType", String.valueOf(orderType));
        }
        f.k[] bodyPairs = new f.k[4];
        bodyPairs[0] = new f.k<>("count", Boolean.TRUE);
        // The page number is the layout's current index. The page size is fixed at 20 rows.
        bodyPairs[1] = new f.k<>("pageNum", Integer.valueOf(this.layout.getIndex()));
        bodyPairs[2] = new f.k<>("pageSize", Integer.valueOf(20));
        bodyPairs[3] = new f.k<>("query", query);
        e.h.a.b.q.g_2.f(request, f.f0.j_2.x(bodyPairs));
        return d0.a;
    }
}
