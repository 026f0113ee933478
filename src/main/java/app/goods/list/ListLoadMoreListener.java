/*
 * Scrolling to the end calls the held GoodsListFragment's loadData(false); the RefreshLayout
 * argument is not used.
 */
package app.goods.list;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ListLoadMoreListener implements OnLoadMoreListener {
    public final GoodsListFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadData(false);
    }

    public ListLoadMoreListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
