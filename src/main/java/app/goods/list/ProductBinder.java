package app.goods.list;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.tabs.TabIconsKt;
import app.ui.binding.ItemImageBinding;
import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.model.Product;
import e.h.a.b.q.AppUtils;

/**
 * Fills one product row and sets its click listener.
 */
@f.i
public final class ProductBinder extends f.k0.c.o implements f.k0.b.l<e.f.a.g_2.a, f.d0> {
    public final GoodsListFragment viewModel;

    public ProductBinder(GoodsListFragment goodsListFragment) {
        super(1);
        this.viewModel = goodsListFragment;
    }

    @Override // f.k0.b.l
    public f.d0 invoke(e.f.a.g_2.a itemHolder) {
        e.f.a.g_2.a itemHolder2 = itemHolder;
        f.k0.c.n.f(itemHolder2, "$this$onBind");
        ItemImageBinding bind = ItemImageBinding.bind(itemHolder2.itemView);
        f.k0.c.n.e(bind, "bind(itemView)");
        Object item = itemHolder2.b();
        // Items that are not a Product are skipped entirely, and their views keep whatever they
        // held.
        if (!(item instanceof Product)) {
            item = null;
        }
        Product product = (Product) item;
        if (product != null) {
            GoodsListFragment goodsListFragment = this.viewModel;
            ImageFilterView imageFilterView = bind.ivGoodsImg;
            f.k0.c.n.e(imageFilterView, "ivGoodsImg");
            AppUtils.loadImage$default(imageFilterView, product.getPicUrl(), 0.0f, 2);
            ImageFilterView imageFilterView2 = bind.ivMallLogo;
            f.k0.c.n.e(imageFilterView2, "ivMallLogo");
            AppUtils.loadImage$default(imageFilterView2, TabIconsKt.supplierIconRes(product.getSupplierId()), 0.0f, 2);
            // The view names do not follow the content: priceView gets the goods name, titleView
            // the cashback, statusView the shop name and subtitleView the coupon discount.
            bind.priceView.setText(product.getGoodsName());
            TextView textView = bind.titleView;
            Integer cashback = product.getCashback();
            // A null cashback sets null, which clears any earlier text.
            textView.setText(cashback != null ? AppUtils.formatMoney$default(cashback.intValue(), false, 1) : null);
            bind.statusView.setText(product.getShopName());
            bind.subtitleView.setText(AppUtils.formatMoney$default(product.getCouponDiscount(), false, 1));
            TextView textView2 = bind.dateView;
            String sales = product.getSales();
            // A null or empty sales value shows "". Otherwise the sales text gets a fixed prefix.
            textView2.setText((sales == null || sales.length() == 0) ? "" : e.a.a.a.a.q("\u6708\u552e").append(product.getSales()).toString());
            Integer num = goodsListFragment.type;
            // A null type takes this branch, the same as any non-zero type, matching
            // ProductLayoutSelector.
            if (num == null || num.intValue() != 0) {
                TextView textView3 = bind.tvPrice;
                f.k0.c.n.e(textView3, "tvPrice");
                SpanUtils spanBuilder = AppUtils.spanBuilder(textView3);
                spanBuilder.o = 1;
                spanBuilder.c();
                spanBuilder.x = 0;
                spanBuilder.b = "¥";
                spanBuilder.g(12, true);
                spanBuilder.d = Color.parseColor("#DD1A21");
                spanBuilder.b(AppUtils.dpToPx(goodsListFragment, 2.0f));
                // Both branches show the discount price with the same 2dp spacing.
                spanBuilder.a(AppUtils.formatPrice(product.getDiscountPrice(), false));
                spanBuilder.g(18, true);
                spanBuilder.d = Color.parseColor("#FFDD1A21");
                spanBuilder.n = true;
                spanBuilder.b(AppUtils.dpToPx(goodsListFragment, 2.0f));
                spanBuilder.c();
                spanBuilder.x = 0;
                spanBuilder.b = "券后价";
                spanBuilder.g(11, true);
                spanBuilder.d = Color.parseColor("#F00006");
                spanBuilder.d();
            } else {
                TextView textView4 = bind.tvPrice;
                f.k0.c.n.e(textView4, "tvPrice");
                SpanUtils spanBuilder2 = AppUtils.spanBuilder(textView4);
                spanBuilder2.c();
                spanBuilder2.x = 0;
                spanBuilder2.b = "¥";
                spanBuilder2.g(14, true);
                spanBuilder2.b(AppUtils.dpToPx(goodsListFragment, 2.0f));
                spanBuilder2.a(AppUtils.formatPrice(product.getDiscountPrice(), false));
                spanBuilder2.g(22, true);
                spanBuilder2.n = true;
                spanBuilder2.b(AppUtils.dpToPx(goodsListFragment, 2.0f));
                spanBuilder2.c();
                spanBuilder2.x = 0;
                spanBuilder2.b = "券后价";
                spanBuilder2.g(12, true);
                e.i.a.a.a spacing = e.i.a.a.a.a;
                spanBuilder2.b(e.i.a.a.a.b);
                // Only type 0 also shows the list price from getPrice, in grey after the
                // after-coupon label.
                spanBuilder2.a("¥" + AppUtils.formatPrice(product.getPrice(), false));
                spanBuilder2.m = true;
                spanBuilder2.d = Color.parseColor("#FFAEAEAE");
                spanBuilder2.d();
            }
            // A new listener is made on each bind, so it always holds this holder and this
            // product.
            itemHolder2.itemView.setOnClickListener(new ProductClickListener(itemHolder2, product, goodsListFragment));
        }
        return f.d0.a;
    }
}
