package app.goods.list;

import app.privacy.jump.UserSessionKt;
import app.privacy.store.MmkvStore;
import e.h.a.b.q.AppUtils;

import java.util.Map;

/**
 * Builds the body for a supplier's coupon goods: keyword, time range, paging and optional sort.
 */
@f.i
public final class CouponProductRequest extends f.k0.c.o implements f.k0.b.l<e.f.b.l.b, f.d0> {
    public final GoodsListFragment viewModel;

    public CouponProductRequest(GoodsListFragment goodsListFragment) {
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
        // The map must accept later puts, because the sort keys and coupon are changed below.
        // rangeFrom and rangeTo come from the fragment's startTime and lastLoadTime.
        Map<String, Object> map = f.f0.j_2.z(new f.k("supplierId", this.viewModel.supplier.getType()), new f.k("userId", UserSessionKt.getCurrentUserId()), new f.k("page", this.viewModel.page), new f.k("pageSize", 20), new f.k("keyword", this.viewModel.keyword), new f.k("coupon", Boolean.TRUE), new f.k("rangeFrom", this.viewModel.startTime), new f.k("rangeTo", this.viewModel.lastLoadTime), new f.k("userMacType", 1), new f.k("userMac", userMac));
        GoodsListFragment goodsListFragment = this.viewModel;
        int i2 = goodsListFragment.scrollOffset;
        // Mapping: offset 1 gives sortType 2. Offset 2 gives sortType 1 descending, and offset 3
        // gives sortType 1 ascending. Any other value sends no sort keys.
        if (i2 == 1) {
            map.put("sortType", 2);
        } else if (i2 == 2) {
            map.put("sortType", 1);
            map.put("sort", "desc");
        } else if (i2 == 3) {
            map.put("sortType", 1);
            map.put("sort", "asc");
        }
        // This replaces the TRUE set above, so coupon always ends up equal to the fragment's
        // loaded flag.
        map.put("coupon", Boolean.valueOf(goodsListFragment.loaded));
        AppUtils.setBody(httpPostScope2, map);
        return f.d0.a;
    }
}
