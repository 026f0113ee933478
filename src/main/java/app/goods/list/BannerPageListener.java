/*
 * Opens MyOrderActivity on a click of any banner page, whatever the clicked view or position,
 * using the owning MineFragment's context.
 */
package app.goods.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvotix.totoroMealCard.ui.pages.goods.MyOrderActivity;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerPageListener implements BannerViewPager.OnPageClickListener {
    public final MineFragment fragment;

    public BannerPageListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        // requireContext throws if the fragment is no longer attached, so a click after detach
        // fails here.
        Context context = fragment.requireContext();
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }
}
