/*
 * A toolbar-bound activity whose view setup, data loading and click handling are all empty, so it
 * shows only what its base class sets up.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods;

import android.view.View;

import app.base.BaseViewBindingActivity;
import app.ui.binding.ToolbarBinding;

public final class GoodsDetailActivity extends BaseViewBindingActivity<ToolbarBinding> implements View.OnClickListener {

    public GoodsDetailActivity() { }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initView() {
    }
}
