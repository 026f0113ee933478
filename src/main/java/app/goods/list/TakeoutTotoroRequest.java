package app.goods.list;

import e.h.a.b.q.AppUtils;

/**
 * This has no state, so one shared instance serves every call. It reads nothing from any fragment.
 */
@f.i
public final class TakeoutTotoroRequest extends f.k0.c.o implements f.k0.b.l<e.f.b.l.b, f.d0> {
    public static final TakeoutTotoroRequest INSTANCE = new TakeoutTotoroRequest();

    public TakeoutTotoroRequest() {
        super(1);
    }

    @Override // f.k0.b.l
    public f.d0 invoke(e.f.b.l.b httpPostScope) {
        e.f.b.l.b httpPostScope2 = httpPostScope;
        f.k0.c.n.f(httpPostScope2, "$this$Post");
        // The path is set before the defaults are applied.
        httpPostScope2.d("/league-service/home/openApi/takeoutTotoro");
        AppUtils.applyDefaults(httpPostScope2, null, 1);
        httpPostScope2.e(e.f.b.d.a.WRITE);
        return f.d0.a;
    }
}
