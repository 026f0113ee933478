package app.goods.list;

import androidx.fragment.app.Fragment;

import app.ui.binding.TabbedRefreshBinding;

import java.util.List;

public final class PromotionRefreshListener implements e.n.a.b.c.h.e_2 {
    public final GoodsPriceFragment fragment;

    @Override
    public final void e(e.n.a.b.c.f.e_2 refreshLayout) {
        GoodsPriceFragment fragment = this.fragment;
        fragment.initData();
        List<Fragment> fragments = fragment.fragments;
        c.z.a binding = fragment.binding;
        // Also refresh the page currently shown in the pager.
        Fragment current = fragments.get(((TabbedRefreshBinding) binding).pager.getCurrentItem());
        // Only GoodsListFragment pages are refreshed; pages of other types are left as they are.
        if (current instanceof GoodsListFragment) {
            ((GoodsListFragment) current).onVisible();
        }
    }

    public PromotionRefreshListener(GoodsPriceFragment fragment) {
        this.fragment = fragment;
    }
}
