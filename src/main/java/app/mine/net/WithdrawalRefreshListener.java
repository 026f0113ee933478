/*
 * Pull-to-refresh listener for the withdrawal screen that reloads the screen's data through the
 * activity's setUpData on each refresh gesture.
 */
package app.mine.net;

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WithdrawalRefreshListener implements OnRefreshListener {
    public final WithdrawalActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used here.
        this.activity.setUpData();
    }

    public WithdrawalRefreshListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
