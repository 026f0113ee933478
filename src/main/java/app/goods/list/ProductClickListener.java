/*
 * Wraps one PurchaseClickListener built for the row's holder, product and fragment, and forwards
 * every click to it unchanged.
 */
package app.goods.list;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jalvotix.totoroMealCard.model.Product;

/**
 * A product row's buy click: gets the buy link as PurchaseClickListener does.
 */
public final class ProductClickListener implements View.OnClickListener {
    private final PurchaseClickListener purchase;

    public ProductClickListener(BindingAdapter.BindingViewHolder holder, Product product, GoodsListFragment fragment) {
        // Built once per listener, so repeated clicks reach the same PurchaseClickListener.
        purchase = new PurchaseClickListener(holder, product, fragment);
    }

    @Override
    public void onClick(View view) {
        purchase.onClick(view);
    }
}
