/*
 * A refresh-layout page that only sets its title; its refresh and load hooks are empty, so it
 * fetches no content.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine;

import app.web.BaseLoadingActivity;
import app.ui.binding.PageRefreshBinding;

public final class MyFootprintActivity extends BaseLoadingActivity<PageRefreshBinding> {
    @Override
    public void initView() {
        setTitle("我的足迹");
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void loadData() {
    }

    public MyFootprintActivity() {
        super(0, 1);
    }
}
