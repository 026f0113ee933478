/*
 * Opens the H5 URL of the second promotion in WebActivity on click, with null as the third
 * argument and true as the fourth.
 */
package app.goods.list;

import android.content.Context;
import android.view.View;


import com.jalvotix.totoroMealCard.model.Promotion;
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

import java.util.List;

public final class SecondPromotionClickListener implements View.OnClickListener {
    public final GoodsPriceFragment fragment;
    public final List promotions;

    @Override
    public final void onClick(View view) {
        List promotions = this.promotions;
        WebActivity.Launcher launcher = WebActivity.launcher;
        Context context = this.fragment.requireContext();
        // Index 1 needs at least two elements, and the second must be a Promotion. A shorter list
        // makes get(1) throw.
        launcher.open(context, ((Promotion) promotions.get(1)).getH5Url(), null, true);
    }

    public SecondPromotionClickListener(GoodsPriceFragment fragment, List promotions) {
        this.fragment = fragment;
        this.promotions = promotions;
    }
}
