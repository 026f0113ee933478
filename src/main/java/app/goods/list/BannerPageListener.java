package app.goods.list;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds a strong reference to the fragment for as long as it lives.
 */
public final class BannerPageListener implements BannerViewPager.OnPageClickListener {
    public final MineFragment fragment;

    public BannerPageListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
