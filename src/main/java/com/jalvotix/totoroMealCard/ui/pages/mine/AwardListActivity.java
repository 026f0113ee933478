/*
 * Shows the withdrawal detail list. initView turns off the refresh layout's state views, registers
 * a refresh handler that runs AwardListLoader in a scope tied to the layout, and gives the
 * recycler view a linear layout, a DividerConfig divider and the AdapterSetup row types. loadData
 * shows a loading indicator, triggers a refresh and starts AwardListAccountCoroutine in a network
 * scope tied to the activity. refreshData just repeats loadData.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.net.utils.ScopeKt;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import app.web.BaseLoadingActivity;
import app.ui.binding.PageRefreshBinding;
import app.mine.net.AwardListAccountCoroutine;
import app.mine.net.AwardListLoader;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AwardListActivity extends BaseLoadingActivity<PageRefreshBinding> {
    @Override
    public void refreshData() {
        loadData();
    }

    public AwardListActivity() {
        super(0, 1);
    }

    @Override
    public void loadData() {
        AppUtils.showLoading$default(this, (String) null, 1, (Object) null);
        // Triggering the refresh runs the handler registered in initView, so the list load starts
        // alongside the account coroutine.
        getBinding().refreshLayout.refresh();
        ScopeKt.scopeNetLife(this, new AwardListAccountCoroutine(this, null));
    }

    @Override
    public void initView() {
        setTitle("提现明细");
        PageRefreshLayout pageRefreshLayout = getBinding().refreshLayout;
        // With state views off, the layout shows no built-in empty or error page.
        pageRefreshLayout.setStateEnabled(false);
        // 下拉刷新时重新加载列表
        final class RefreshHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                PageRefreshLayout layout = (PageRefreshLayout) receiver;
                Intrinsics.checkNotNullParameter(layout, "$this$onRefresh");
                // The loader gets both the layout and this activity, and its scope is bound to the
                // layout's lifetime.
                ScopeKt.scope(layout, new AwardListLoader(layout, AwardListActivity.this)::invoke);
                return Unit.INSTANCE;
            }

            RefreshHandler() {
                super(1);
            }
        }
        RefreshHandler block = new RefreshHandler();
        Intrinsics.checkNotNullParameter(block, "block");
        pageRefreshLayout.onRefresh(block);
        CustomRecyclerView customRecyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(customRecyclerView, "initView$lambda$2$lambda$1");
        RecyclerUtilsKt.linear(customRecyclerView);
        RecyclerUtilsKt.divider(customRecyclerView, new DividerConfig(customRecyclerView));
        RecyclerUtilsKt.setup(customRecyclerView, AdapterSetup.INSTANCE);
    }
}
