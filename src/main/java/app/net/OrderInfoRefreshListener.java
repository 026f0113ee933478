/*
 * Ties a pull-to-refresh on the order detail screen to the activity's loadData(), so each refresh
 * gesture reloads that screen's data.
 */
package app.net;

import com.jalvotix.totoroMealCard.ui.pages.goods.OrderInfoActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class OrderInfoRefreshListener implements OnRefreshListener {
    public final OrderInfoActivity activity;

    public OrderInfoRefreshListener(OrderInfoActivity orderInfoActivity) {
        this.activity = orderInfoActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not used.
        this.activity.loadData();
    }
}
