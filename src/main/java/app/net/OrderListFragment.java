package app.net;

import android.os.Bundle;

import androidx.transition.ViewGroupUtilsApi14;

import app.web.BaseLoadingFragment;
import app.ui.binding.PageRefreshBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import f.d0;

/**
 * One order list page. orderStatus and orderType are the filters that OrderListRequestBuilder
 * reads for each request.
 */
@f.i
public final class OrderListFragment extends BaseLoadingFragment<PageRefreshBinding> {
    public int orderStatus;
    public int orderType;

    public OrderListFragment() {
        super(2131231327);
    }

    @Override
    public void loadData() {
        ((PageRefreshBinding) this.binding).refreshLayout.p();
    }

    @Override
    public void initView() {
        PageRefreshLayout pageRefreshLayout = ((PageRefreshBinding) this.binding).refreshLayout;
        // On refresh, launch the page load for this layout
        @f.i
        final class OrderListRefreshAction extends f.k0.c.o implements f.k0.b.l {
            OrderListRefreshAction() {
                super(1);
            }

            @Override // f.k0.b.l
            public Object invoke(Object obj) {
                PageRefreshLayout layout = (PageRefreshLayout) obj;
                ViewGroupUtilsApi14.h0(layout, null, new OrderListLoadBlock(layout, OrderListFragment.this, null), 1);
                return d0.a;
            }
        }
        // Each refresh builds a new OrderListLoadBlock bound to this fragment, so it reads
        // whatever filters are set at that moment.
        pageRefreshLayout.j1 = new OrderListRefreshAction();
        CustomRecyclerView customRecyclerView = ((PageRefreshBinding) this.binding).recyclerView;
        ViewGroupUtilsApi14.Z(customRecyclerView, 0, false, false, false, 15);
        ViewGroupUtilsApi14.k(customRecyclerView, new OrderListDivider(customRecyclerView));
        ViewGroupUtilsApi14.m0(customRecyclerView, OrderListSetup.INSTANCE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These defaults are the values OrderListRequestBuilder leaves out: status 0 and type -1
        // add no filter. TabSelectListener may later overwrite orderType.
        this.orderStatus = e.h.a.b.q.g_2.x0(this).getInt("orderStatus", 0);
        this.orderType = e.h.a.b.q.g_2.x0(this).getInt("orderType", -1);
    }
}
