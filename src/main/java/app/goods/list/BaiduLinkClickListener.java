/*
 * Opens one fixed web address in WebActivity on click, using the hosting CouponFragment's context.
 */
package app.goods.list;

import android.content.Context;
import android.view.View;


import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

public final class BaiduLinkClickListener implements View.OnClickListener {
    public final CouponFragment fragment;

    @Override
    public final void onClick(View view) {
        WebActivity.Launcher launcher = WebActivity.launcher;
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Context context = this.fragment.requireContext();
        WebActivity.Launcher.openWithDefaults(launcher, context, "https://www.baidu.com", null, false, 12);
    }

    public BaiduLinkClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
