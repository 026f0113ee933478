package app.goods.list;

import app.privacy.jump.UserSessionKt;
import e.h.a.b.q.AppUtils;

@f.i
public final class OrderListRequest extends f.k0.c.o implements f.k0.b.l<e.f.b.l.b, f.d0> {
    public static final OrderListRequest INSTANCE = new OrderListRequest();

    public OrderListRequest() {
        super(1);
    }

    @Override // f.k0.b.l
    public f.d0 invoke(e.f.b.l.b httpPostScope) {
        e.f.b.l.b httpPostScope2 = httpPostScope;
        f.k0.c.n.f(httpPostScope2, "$this$Post");
        // Always asks for page 1 of 20, with count on. The user id is read on every call, so a new
        // session is picked up. orderStatus is sent as a string.
        AppUtils.setBody(httpPostScope2, f.f0.j_2.x(new f.k("count", Boolean.TRUE), new f.k("pageNum", 1), new f.k("pageSize", 20), new f.k("query", f.f0.j_2.z(new f.k("accountId", UserSessionKt.getCurrentUserId()), new f.k("orderStatus", "0")))));
        return f.d0.a;
    }
}
