/*
 * Pull-to-refresh handler that reruns the held CouponFragment's initData. The RefreshLayout
 * argument is ignored, and the fragment reference is fixed at construction.
 */
package app.goods.list;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class CouponRefreshListener implements OnRefreshListener {
    public final CouponFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.initData();
    }

    public CouponRefreshListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
