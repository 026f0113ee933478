package com.jalvotix.totoroMealCard.ui.pages.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.base.BaseViewBindingDialogFragment;
import com.jalvotix.totoroMealCard.model.Product;

import app.tabs.PlatformTabs;
import app.ui.binding.DetailBinding;
import app.net.CouponDialogCloseListener;
import app.net.CouponExchangeClickListener;
import app.style.span.config.SpanConfig;
import app.text.string.builder.StringBuilders;
import app.util.AppUtils;
import app.shop.widget.LoadingDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 查看优惠券详情
 */
public final class GoodsCouponDialog extends BaseViewBindingDialogFragment<DetailBinding> {
    public static final int defaultIndex = 0;

    /**
     * The product is read from the "product" argument on first access and then reused; if that
     * entry is missing the value is null.
     */
    private final Lazy product$delegate = AppUtils.lazy(new Function0<Product>() {
        @Override
        public final Product invoke() {
            return (Product) AppUtils.requireArguments(GoodsCouponDialog.this).getParcelable("product");
        }
    });


    /** The dialog shown while the exchange button gets the buy link. */
    public final Lazy<LoadingDialog> loadingDialog = AppUtils.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(requireActivity());
        }
    });

    /** The buy link was opened: the dialog closes. */
    public final void onResult() {
        dismissSafely();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Set after super.onCreate; -1 is the value Android uses for MATCH_PARENT.
        width = -1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        DetailBinding detailBinding = (DetailBinding) binding;
        final Product product2 = (Product) this.product$delegate.getValue();
        // With no product, nothing is filled in and neither button gets a listener.
        if (product2 != null) {
            ImageView imageView = detailBinding.ivGoodsImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivGoodsImg");
            AppUtils.loadImage$default(imageView, product2.getPicUrl(), 0.0f, 2);
            detailBinding.labelOne.setText(product2.getGoodsName());
            TextView textView = detailBinding.subtitleText;
            Integer cashback = product2.getCashback();
            boolean z = false;
            // A null cashback clears the text instead of showing a zero amount.
            textView.setText(cashback != null ? AppUtils.formatAmount$default(cashback.intValue(), false, 1) : null);
            ImageFilterView imageFilterView = detailBinding.ivMallLogo;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivMallLogo");
            PlatformTabs tabIcons = PlatformTabs.INSTANCE;
            AppUtils.loadImage$default(imageFilterView, PlatformTabs.supplierIconRes(product2.getSupplierId()), 0.0f, 2);
            detailBinding.labelFour.setText(product2.getShopName());
            TextView textView2 = detailBinding.labelThree;
            String sales = product2.getSales();
            // Null or empty sales gives an empty label, not a bare "月售"; sales "120" shows
            // "月售120".
            if (sales == null || sales.length() == 0) {
                z = true;
            }
            String salesText;
            if (z) {
                salesText = "";
            } else {
                salesText = StringBuilders.newBuilder("月售").append(product2.getSales()).toString();
            }
            textView2.setText(salesText);
            TextView textView3 = detailBinding.tvPrice;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvPrice");
            // Segments appear in the order they are added: "券后价", "¥", the discounted price, then
            // "¥" with the original price.
            SpanUtils spans = SpanUtils.with(textView3);
            spans.append("券后价");
            spans.appendSpace(AppUtils.dp(this, 4.0f));
            spans.append("¥");
            spans.setFontSize(16, true);
            spans.appendSpace(AppUtils.dp(this, 2.0f));
            spans.append(AppUtils.formatPrice(product2.getDiscountPrice(), false));
            spans.setFontSize(28, true);
            // Eight hex digits are read as ARGB, so the leading FF makes the colour fully opaque.
            spans.setForegroundColor(Color.parseColor("#FFDD1A21"));
            spans.setBold();
            SpanConfig spanConfig = SpanConfig.INSTANCE;
            spans.appendSpace(SpanConfig.spaceWidth);
            // The original price carries its own "¥" in one segment, unlike the discounted price,
            // whose sign is a separate segment.
            spans.append("¥" + AppUtils.formatPrice(product2.getPrice(), false));
            spans.setStrikethrough();
            spans.setForegroundColor(Color.parseColor("#FFAEAEAE"));
            spans.create();
            // The exchange listener gets the product captured above rather than reading the
            // arguments again.
            detailBinding.titleText.setOnClickListener(new CouponExchangeClickListener(this, product2));
            detailBinding.leftIcon.setOnClickListener(new CouponDialogCloseListener(this));
        }
    }
}
