package app.goods.list;

import com.jalvotix.totoroMealCard.model.Product;

/**
 * Picks the row variant from the fragment's type.
 */
@f.i
public final class ProductLayoutSelector extends f.k0.c.o implements f.k0.b.p<Product, Integer, Integer> {
    public final GoodsListFragment viewModel;

    public ProductLayoutSelector(GoodsListFragment goodsListFragment) {
        super(2);
        this.viewModel = goodsListFragment;
    }

    @Override // f.k0.b.p
    public Integer invoke(Product product, Integer num) {
        num.intValue();
        f.k0.c.n.f(product, "$this$addType");
        // Type 0 yields 2131427428. A null type or any other value yields 2131427429.
        // ProductBinder branches on the same test.
        return Integer.valueOf((this.viewModel.type == null || this.viewModel.type.intValue() != 0) ? 2131427429 : 2131427428);
    }
}
