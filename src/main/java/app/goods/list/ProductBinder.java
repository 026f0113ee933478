/*
 * Binds one Product row of the goods list: it loads the product and supplier images, fills the
 * text views, then builds a styled price line in tvPrice. The fragment's type picks the price
 * style, with the same test ProductLayoutSelector uses for the layout. The list style (type 0)
 * shows the discounted price and then the original price struck through. The grid style shows only
 * a red discounted price. Each bound row gets a ProductClickListener holding the holder, the
 * product and the fragment.
 */
package app.goods.list;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.tabs.PlatformTabs;
import app.ui.binding.ItemImageBinding;
import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.model.Product;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import app.util.AppUtils;

public final class ProductBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public final GoodsListFragment fragment;

    public ProductBinder(GoodsListFragment goodsListFragment) {
        super(1);
        this.fragment = goodsListFragment;
    }

    @Override // Function1
    public Unit invoke(BindingAdapter.BindingViewHolder itemHolder) {
        Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
        // bind attaches to the item view the adapter already inflated; it does not inflate a new
        // one.
        ItemImageBinding bind = ItemImageBinding.bind(itemHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        Object item = itemHolder.getModel();
        // A model of any other type becomes null, so the whole block below is skipped and nothing
        // in the row is set.
        if (!(item instanceof Product)) {
            item = null;
        }
        Product product = (Product) item;
        if (product != null) {
            GoodsListFragment goodsListFragment = this.fragment;
            ImageFilterView goodsImage = bind.ivGoodsImg;
            Intrinsics.checkNotNullExpressionValue(goodsImage, "ivGoodsImg");
            AppUtils.loadImage(goodsImage, product.getPicUrl());
            ImageFilterView mallLogo = bind.ivMallLogo;
            Intrinsics.checkNotNullExpressionValue(mallLogo, "ivMallLogo");
            AppUtils.loadImage(mallLogo, PlatformTabs.supplierIconRes(product.getSupplierId()));
            bind.priceView.setText(product.getGoodsName());
            TextView cashbackView = bind.titleView;
            Integer cashback = product.getCashback();
            // A null cashback clears the text instead of showing a formatted zero.
            cashbackView.setText(cashback != null ? AppUtils.formatMoney(cashback.intValue(), false) : null);
            bind.statusView.setText(product.getShopName());
            bind.subtitleView.setText(AppUtils.formatMoney(product.getCouponDiscount(), false));
            TextView salesView = bind.dateView;
            String sales = product.getSales();
            // A null or empty sales value leaves the text blank. Otherwise a fixed prefix is
            // joined to the raw string, so sales "120" shows the prefix followed by 120.
            salesView.setText((sales == null || sales.length() == 0) ? "" : new StringBuilder().append("\u6708\u552e").append(product.getSales()).toString());
            // type is read at bind time, so a change to the fragment's type affects only rows
            // bound after it.
            Integer type = goodsListFragment.type;
            // A null or non-zero type selects the grid layout in ProductLayoutSelector, so this
            // branch styles the grid's price line.
            if (type == null || type.intValue() != 0) {
                TextView priceText = bind.tvPrice;
                Intrinsics.checkNotNullExpressionValue(priceText, "tvPrice");
                // In SpanUtils each setter styles the piece appended just before it, and create()
                // writes the finished text into tvPrice.
                SpanUtils spanBuilder = SpanUtils.with(priceText);
                spanBuilder.setVerticalAlign(SpanUtils.ALIGN_BASELINE);
                spanBuilder.append("¥");
                // The true argument gives the size in sp rather than pixels.
                spanBuilder.setFontSize(12, true);
                spanBuilder.setForegroundColor(Color.parseColor("#DD1A21"));
                // The 2 dp gap is converted to pixels for the fragment's screen density.
                spanBuilder.appendSpace(AppUtils.dp2px(goodsListFragment, 2.0f));
                spanBuilder.append(AppUtils.formatMoney(product.getDiscountPrice(), false));
                spanBuilder.setFontSize(18, true);
                // This is the same red as #DD1A21, written with explicit full alpha, since
                // parseColor treats six digits as opaque.
                spanBuilder.setForegroundColor(Color.parseColor("#FFDD1A21"));
                spanBuilder.setBold();
                spanBuilder.appendSpace(AppUtils.dp2px(goodsListFragment, 2.0f));
                spanBuilder.append("券后价");
                spanBuilder.setFontSize(11, true);
                spanBuilder.setForegroundColor(Color.parseColor("#F00006"));
                spanBuilder.create();
            } else {
                TextView priceText = bind.tvPrice;
                Intrinsics.checkNotNullExpressionValue(priceText, "tvPrice");
                SpanUtils spanBuilder = SpanUtils.with(priceText);
                // No colour is set on these pieces, so they use tvPrice's own text colour; only
                // the original price below turns grey.
                spanBuilder.append("¥");
                spanBuilder.setFontSize(14, true);
                spanBuilder.appendSpace(AppUtils.dp2px(goodsListFragment, 2.0f));
                spanBuilder.append(AppUtils.formatMoney(product.getDiscountPrice(), false));
                spanBuilder.setFontSize(22, true);
                spanBuilder.setBold();
                spanBuilder.appendSpace(AppUtils.dp2px(goodsListFragment, 2.0f));
                spanBuilder.append("券后价");
                spanBuilder.setFontSize(12, true);
                spanBuilder.appendSpace(AppUtils.dp2px(goodsListFragment, 2.0f));
                // The yen sign is joined to the original price in one piece, so the strikethrough
                // and grey cover both.
                spanBuilder.append("¥" + AppUtils.formatMoney(product.getPrice(), false));
                spanBuilder.setStrikethrough();
                spanBuilder.setForegroundColor(Color.parseColor("#FFAEAEAE"));
                spanBuilder.create();
            }
            // setOnClickListener replaces any listener left on a recycled view, so a click always
            // acts on the product bound last.
            itemHolder.itemView.setOnClickListener(new ProductClickListener(itemHolder, product, goodsListFragment));
        }
        return Unit.INSTANCE;
    }
}
