package app.goods.list;

import app.privacy.jump.UserSessionKt;
import app.privacy.store.MmkvStore;
import e.h.a.b.q.AppUtils;

/**
 * Builds the body for one page of a supplier's goods.
 */
@f.i
public final class SupplierPageRequest extends f.k0.c.o implements f.k0.b.l<e.f.b.l.b, f.d0> {
    public final GoodsListFragment viewModel;

    public SupplierPageRequest(GoodsListFragment goodsListFragment) {
        super(1);
        this.viewModel = goodsListFragment;
    }

    @Override // f.k0.b.l
    public f.d0 invoke(e.f.b.l.b httpPostScope) {
        e.f.b.l.b httpPostScope2 = httpPostScope;
        f.k0.c.n.f(httpPostScope2, "$this$Post");
        // The client id is empty in this build, with or without consent.
        String userMac = "";
        f.k0.c.n.f("AgreePrivacyPolicy", "key");
        if (MmkvStore.prefs.a("AgreePrivacyPolicy", false)) {
            f.k0.c.n.e(userMac, "getClientId()");
        }
        // Supplier and page are read from the fragment when the body is built, so the page sent is
        // whatever the fragment holds at that moment. pageSize is always 20, and userMacType is
        // always 1.
        AppUtils.setBody(httpPostScope2, f.f0.j_2.x(new f.k("supplierId", this.viewModel.supplier.getType()), new f.k("userId", UserSessionKt.getCurrentUserId()), new f.k("page", this.viewModel.page), new f.k("pageSize", 20), new f.k("userMacType", 1), new f.k("userMac", userMac)));
        return f.d0.a;
    }
}
