/*
 * Binds income orders into banner pages. Every page inflates item_income_banner, and bindData
 * fills its three views from the one TordaVo at that position.
 */
package app.tordavo;

import android.widget.ImageView;
import android.widget.TextView;

import app.tabs.PlatformTabs;
import app.util.AppUtils;

import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.model.TordaVo;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Concrete subclass that fixes the BaseBannerAdapter type parameter to TordaVo.
 */
public final class TordaVoBannerAdapter extends BaseBannerAdapter<TordaVo> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_income_banner;
    }

    /** One income order: its platform, its title and the income it brings. */
    @Override
    protected void bindData(BaseViewHolder<TordaVo> holder, TordaVo data, int position, int pageSize) {
        // The icon follows the order type through statusIconRes, so an unknown type shows the
        // default platform drawable.
        AppUtils.loadImageRes(holder.<ImageView>findViewById(R.id.bannerOrderIcon), PlatformTabs.statusIconRes(data.getOrderType()));
        holder.<TextView>findViewById(R.id.bannerOrderTitle).setText(data.getTitle());
        // The shown income covers both getIncomePrice and getSecondIncomePrice, combined before
        // formatMoney, which is also passed true.
        holder.<TextView>findViewById(R.id.bannerOrderIncome).setText(AppUtils.formatMoney(data.getIncomePrice() + data.getSecondIncomePrice(), true));
    }
}
