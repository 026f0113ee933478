/*
 * Picks the item layout for each Product from the fragment's type field, so products bound while
 * type is unchanged all share one layout.
 */
package app.goods.list;

import com.jalvotix.totoroMealCard.R;

import com.jalvotix.totoroMealCard.model.Product;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLayoutSelector extends Lambda<Integer> implements Function2<Product, Integer, Integer> {
    public final GoodsListFragment fragment;

    public ProductLayoutSelector(GoodsListFragment goodsListFragment) {
        super(2);
        this.fragment = goodsListFragment;
    }

    @Override // Function2
    public Integer invoke(Product product, Integer position) {
        // Unboxing makes a null position throw NullPointerException, although its value is
        // otherwise unused.
        position.intValue();
        Intrinsics.checkNotNullParameter(product, "$this$addType");
        // Type 0 yields R.layout.f_d_item_product_list. A null type or any other value yields R.layout.f_d_item_product_grid.
        // ProductBinder branches on the same test.
        return Integer.valueOf((this.fragment.type == null || this.fragment.type.intValue() != 0) ? R.layout.f_d_item_product_grid : R.layout.f_d_item_product_list);
    }
}
