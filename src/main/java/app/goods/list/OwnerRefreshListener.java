package app.goods.list;

public final class OwnerRefreshListener implements e.n.a.b.c.h.e_2 {
    public final CouponFragment fragment;

    @Override
    public final void e(e.n.a.b.c.f.e_2 refreshLayout) {
        CouponFragment fragment = this.fragment;
        fragment.initData();
    }

    public OwnerRefreshListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
