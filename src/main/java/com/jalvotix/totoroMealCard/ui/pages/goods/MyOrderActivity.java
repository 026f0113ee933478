/*
 * Builds the order list screen as tabs over a view pager. Each item in PlatformTabs.orderTabs
 * yields one OrderListFragment, whose arguments put the item's type in "orderStatus" and -1 in
 * "orderType", together with a tab that shows the item's name. Swiping the pager moves the tab
 * selection, and selecting a tab moves the pager. A filter fragment is created lazily with a
 * TabSelectListener callback, and clicks on the content layout go to OrderFilterClickListener.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvotix.totoroMealCard.model.TabItem;

import app.web.BaseLoadingActivity;
import app.tabs.PlatformTabs;
import app.ui.binding.TabPagerBinding;
import app.home.adapter.FragmentListAdapter;
import app.home.binding.TabFilterFragment;
import app.net.OrderFilterClickListener;
import app.net.OrderListFragment;
import app.net.TabSelectListener;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MyOrderActivity extends BaseLoadingActivity<TabPagerBinding> {
    /**
     * Filled in the same loop that adds the tabs, so fragment index i always matches tab position
     * i; the pager adapter uses this list.
     */
    public final List<Fragment> fragments = new ArrayList();
    /**
     * Built once on first access, with an empty argument bundle and the callback assigned straight
     * to its field.
     */
    public final Lazy tabFilterFragment = AppUtils.lazy(new Function0<TabFilterFragment>() {
        @Override
        public final TabFilterFragment invoke() {
            TabSelectListener tabSelectListener = new TabSelectListener(MyOrderActivity.this);
            Intrinsics.checkNotNullParameter(tabSelectListener, "callback");
            TabFilterFragment tabFilterFragment = new TabFilterFragment();
            tabFilterFragment.setArguments(new Bundle());
            tabFilterFragment.callback = tabSelectListener;
            return tabFilterFragment;
        }
    });

    @Override
    public void initView() {
        setTitle("我的订单");
        for (final TabItem tabItem : (List<TabItem>) PlatformTabs.orderTabs.getValue()) {
            final int type = tabItem.getType();
            OrderListFragment orderListFragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("orderStatus", type);
            bundle.putInt("orderType", -1);
            orderListFragment.setArguments(bundle);
            this.fragments.add(orderListFragment);
            TabLayout tabLayout = getBinding().tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabItem.getName());
            // Only the first tab added is selected, because the tab count is zero only then.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        ViewPager viewPager = getBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        viewPager.setAdapter(new FragmentListAdapter(supportFragmentManager, this.fragments));
        TabLayout tabLayout = getBinding().tabLayout;
        // Pager to tabs: a page change selects the tab at the same position.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Tabs to pager: relies on fragments and tabs sharing positions, so tab 2 shows
                // fragments.get(2).
                MyOrderActivity.this.getBinding().viewPager.setCurrentItem(tab.getPosition());
            }
        };
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        getBinding().contentLayout.setOnClickListener(new OrderFilterClickListener(this));
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void loadData() {
    }

    public MyOrderActivity() {
        super(0, 1);
    }
}
