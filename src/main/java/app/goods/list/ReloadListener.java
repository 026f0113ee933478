package app.goods.list;

/**
 * Each refresh reloads all of the fragment's data; the refresh layout itself is not used.
 */
public final class ReloadListener implements e.n.a.b.c.h.e_2 {
    public final MineFragment fragment;

    public ReloadListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // e.n.a.b.c.h.e_2
    public final void e(e.n.a.b.c.f.e_2 refreshLayout) {
        MineFragment fragment = this.fragment;
        f.k0.c.n.f(fragment, "this$0");
        f.k0.c.n.f(refreshLayout, "it");
        fragment.loadData();
    }
}
