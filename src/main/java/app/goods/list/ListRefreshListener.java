package app.goods.list;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ListRefreshListener implements OnLoadMoreListener {
    public final GoodsListFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        GoodsListFragment fragment = this.fragment;
        fragment.loadData(false);
    }

    public ListRefreshListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
