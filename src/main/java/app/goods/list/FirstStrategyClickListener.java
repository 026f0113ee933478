/*
 * Opens the strategy address of the first promotion in WebActivity on click, with null as the
 * third argument and true as the fourth.
 */
package app.goods.list;

import android.content.Context;
import android.view.View;


import com.jalvotix.totoroMealCard.model.Promotion;
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

import java.util.List;

public final class FirstStrategyClickListener implements View.OnClickListener {
    public final GoodsPriceFragment fragment;
    public final List promotions;

    @Override
    public final void onClick(View view) {
        WebActivity.Launcher launcher = WebActivity.launcher;
        Context context = this.fragment.requireContext();
        // The list needs at least one element and it must be a Promotion. An empty list makes
        // get(0) throw.
        launcher.open(context, ((Promotion) this.promotions.get(0)).getStrategy(), null, true);
    }

    public FirstStrategyClickListener(GoodsPriceFragment fragment, List promotions) {
        this.fragment = fragment;
        this.promotions = promotions;
    }
}
