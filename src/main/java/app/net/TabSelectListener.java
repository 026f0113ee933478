/*
 * Applies a selected order-type tab. It shows the tab's name as the title and writes the tab's
 * type into orderType on every OrderListFragment in the activity's fragments list. Only the
 * fragment at the view pager's current position reloads now. The others keep the new type for
 * their next load.
 */
package app.net;

import androidx.fragment.app.Fragment;


import com.jalvotix.totoroMealCard.model.TabItem;
import com.jalvotix.totoroMealCard.ui.pages.goods.MyOrderActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TabSelectListener extends Lambda implements Function1 {
    public final MyOrderActivity activity;

    public TabSelectListener(MyOrderActivity myOrderActivity) {
        super(1);
        this.activity = myOrderActivity;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        TabItem tabItem = (TabItem) obj;
        this.activity.getBinding().titleView.setText(tabItem.getName());
        int index = 0;
        // index counts every entry in the list, not only OrderListFragment ones, so it matches
        // pager positions by list order.
        for (Object item : this.activity.fragments) {
            int nextIndex = index + 1;
            Fragment fragment = (Fragment) item;
            if (fragment instanceof OrderListFragment) {
                OrderListFragment orderListFragment = (OrderListFragment) fragment;
                boolean isCurrent = index == this.activity.getBinding().viewPager.getCurrentItem();
                // The type is set before the reload below, so the new request sends it.
                orderListFragment.orderType = tabItem.getType();
                // Only the visible page reloads right away
                if (isCurrent) {
                    orderListFragment.loadData();
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
