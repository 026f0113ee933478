/*
 * Opens the activity's order filter sheet. On each click it shows the TabFilterFragment held by
 * the activity, using the activity's support fragment manager.
 */
package app.net;

import android.view.View;

import app.home.binding.TabFilterFragment;

import com.jalvotix.totoroMealCard.ui.pages.goods.MyOrderActivity;

public final class OrderFilterClickListener implements View.OnClickListener {
    public final MyOrderActivity activity;

    public OrderFilterClickListener(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyOrderActivity activity = this.activity;
        ((TabFilterFragment) activity.tabFilterFragment.getValue()).show(activity.getSupportFragmentManager());
    }
}
