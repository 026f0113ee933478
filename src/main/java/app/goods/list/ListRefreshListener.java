package app.goods.list;

public final class ListRefreshListener implements e.n.a.b.c.h.d_2 {
    public final GoodsListFragment fragment;

    @Override
    public final void a(e.n.a.b.c.f.e_2 refreshLayout) {
        GoodsListFragment fragment = this.fragment;
        fragment.loadData(false);
    }

    public ListRefreshListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
