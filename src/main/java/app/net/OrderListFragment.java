/*
 * Shows one paged list of orders, filtered by the status and type read from the fragment arguments
 * in onCreate. initView makes each refresh of the PageRefreshLayout launch an OrderListLoadBlock
 * on the main dispatcher, in a scope tied to the layout. It also sets up a vertical list with
 * dividers and the order row adapter. loadData only triggers that refresh, so the first load, tab
 * changes and any other caller all share one path. Both filter fields are public and can be
 * changed from outside before a reload.
 */
package app.net;

import com.jalvotix.totoroMealCard.R;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.net.utils.ScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.web.BaseLoadingFragment;
import app.ui.binding.PageRefreshBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

public final class OrderListFragment extends BaseLoadingFragment<PageRefreshBinding> {
    public int orderStatus;
    public int orderType;

    public OrderListFragment() {
        super(R.id.pageRecyclerView);
    }

    @Override
    public void loadData() {
        // refresh() fires the onRefresh action registered in initView, so initView has to have run
        // first.
        this.binding.refreshLayout.refresh();
    }

    @Override
    public void initView() {
        PageRefreshLayout pageRefreshLayout = this.binding.refreshLayout;
        // On refresh, launch the page load for this layout
        final class OrderListRefreshAction extends Lambda implements Function1 {
            OrderListRefreshAction() {
                super(1);
            }

            @Override // Function1
            public Object invoke(Object obj) {
                PageRefreshLayout layout = (PageRefreshLayout) obj;
                // The load block receives both the layout and this fragment.
                ScopeKt.scope(layout, Dispatchers.getMain(), new OrderListLoadBlock(layout, OrderListFragment.this, null));
                return Unit.INSTANCE;
            }
        }
        pageRefreshLayout.onRefresh(new OrderListRefreshAction());
        CustomRecyclerView customRecyclerView = this.binding.recyclerView;
        RecyclerUtilsKt.linear(customRecyclerView, RecyclerView.VERTICAL);
        RecyclerUtilsKt.divider(customRecyclerView, new OrderListDivider(customRecyclerView));
        // OrderListSetup registers the detail_info layout for TordaVo rows, along with the row
        // binder and the actionButton tap handler.
        RecyclerUtilsKt.setup(customRecyclerView, OrderListSetup.INSTANCE);
    }

    @Override
    public void initData() {
        // The first load, when the page is first shown.
        loadData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The default status is 0, which is sent as a filter. The default type is -1, which is
        // below 0, so OrderListRequestBuilder leaves it out.
        this.orderStatus = this.requireArguments().getInt("orderStatus", 0);
        this.orderType = this.requireArguments().getInt("orderType", -1);
    }
}
