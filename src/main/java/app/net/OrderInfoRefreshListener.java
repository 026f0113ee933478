package app.net;

import com.jalvotix.totoroMealCard.ui.pages.goods.OrderInfoActivity;

/**
 * Pull-to-refresh callback for the order detail screen. The layout argument is unused, and every
 * refresh calls loadData().
 */
public final class OrderInfoRefreshListener implements e.n.a.b.c.h.e_2 {
    public final OrderInfoActivity activity;

    public OrderInfoRefreshListener(OrderInfoActivity orderInfoActivity) {
        this.activity = orderInfoActivity;
    }

    @Override // e.n.a.b.c.h.e_2
    public final void e(e.n.a.b.c.f.e_2 refreshLayout) {
        OrderInfoActivity activity = this.activity;
        activity.loadData();
    }
}
