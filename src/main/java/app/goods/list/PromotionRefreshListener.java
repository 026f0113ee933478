/*
 * On pull to refresh, reloads the GoodsPriceFragment's own data and then asks the page currently
 * shown in its pager to reload through onVisible.
 */
package app.goods.list;

import androidx.fragment.app.Fragment;


import java.util.List;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PromotionRefreshListener implements OnRefreshListener {
    public final GoodsPriceFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        GoodsPriceFragment fragment = this.fragment;
        fragment.initData();
        // Indexed by the pager's current item, so this list must stay in the same order as the
        // pager pages.
        List<Fragment> fragments = fragment.fragments;
        // Also refresh the page currently shown in the pager.
        Fragment current = fragments.get(fragment.binding.pager.getCurrentItem());
        // Pages that are not GoodsListFragment are not reloaded.
        if (current instanceof GoodsListFragment) {
            ((GoodsListFragment) current).onVisible();
        }
    }

    public PromotionRefreshListener(GoodsPriceFragment fragment) {
        this.fragment = fragment;
    }
}
