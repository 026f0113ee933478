package app.mine.net;

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity;

public final class WithdrawalRefreshListener implements e.n.a.b.c.h.e_2 {
    public final WithdrawalActivity activity;

    @Override
    public final void e(e.n.a.b.c.f.e_2 refreshLayout) {
        WithdrawalActivity withdrawalActivity = this.activity;
        int i = WithdrawalActivity.INITIAL_STATE;
        withdrawalActivity.onShow();
    }

    public WithdrawalRefreshListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
