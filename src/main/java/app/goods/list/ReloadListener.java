/*
 * Pull-to-refresh handler for MineFragment: each refresh gesture reloads the fragment's data
 * through loadData.
 */
package app.goods.list;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ReloadListener implements OnRefreshListener {
    public final MineFragment fragment;

    public ReloadListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        MineFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Nothing here ends the refresh animation on refreshLayout; this listener only starts the
        // reload.
        fragment.loadData();
    }
}
