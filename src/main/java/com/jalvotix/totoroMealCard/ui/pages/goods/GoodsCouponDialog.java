/*
 * Shows one product's coupon details in a full-width dialog. The Product comes from the fragment
 * arguments under "product" and fills the image, name, cashback, supplier logo, shop, monthly
 * sales and a styled price line. The title view starts the exchange through
 * CouponExchangeClickListener, which gets this dialog and the product, and a loading dialog is
 * built from the host activity on first use. ShowResultCallback calls onResult when it receives
 * true, and onResult dismisses the dialog.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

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
    /**
     * Read on first access, so the arguments must already be attached; a missing "product" entry
     * yields null, which leaves the view unfilled.
     */
    private final Lazy<Product> lazyProduct = AppUtils.lazy(new Function0<Product>() {
        @Override
        public final Product invoke() {
            return (Product) AppUtils.requireArguments(GoodsCouponDialog.this).getParcelable("product");
        }
    });


    /** The dialog shown while the exchange button gets the buy link. */
    public final Lazy<LoadingDialog> loadingDialog = AppUtils.lazy(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            // Built on first access with requireActivity, so it must not be touched before the
            // dialog is attached to an activity.
            return new LoadingDialog(requireActivity());
        }
    });

    /** The buy link was opened: the dialog closes. */
    public final void onResult() {
        // Reached from ShowResultCallback only when its Boolean argument is true.
        dismissSafely();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Set after super.onCreate.
        width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DetailBinding detailBinding = this.binding;
        Intrinsics.checkNotNull(detailBinding);
        final Product product = this.lazyProduct.getValue();
        // With no product, nothing is bound and neither the exchange nor the close listener is
        // attached.
        if (product != null) {
            ImageView imageView = detailBinding.ivGoodsImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivGoodsImg");
            AppUtils.loadImage$default(imageView, product.getPicUrl(), 0.0f, 2);
            detailBinding.labelOne.setText(product.getGoodsName());
            TextView subtitleView = detailBinding.subtitleText;
            Integer cashback = product.getCashback();
            boolean noSales = false;
            // A null cashback sets the subtitle text to null, clearing it rather than showing a
            // zero amount.
            subtitleView.setText(cashback != null ? AppUtils.formatAmount$default(cashback.intValue(), false, 1) : null);
            ImageFilterView imageFilterView = detailBinding.ivMallLogo;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivMallLogo");
            AppUtils.loadImage$default(imageFilterView, PlatformTabs.supplierIconRes(product.getSupplierId()), 0.0f, 2);
            detailBinding.labelFour.setText(product.getShopName());
            TextView salesView = detailBinding.labelThree;
            String sales = product.getSales();
            // Null or empty sales clear the label; otherwise the value is prefixed, so "1200"
            // shows as "月售1200".
            if (sales == null || sales.length() == 0) {
                noSales = true;
            }
            String salesText;
            if (noSales) {
                salesText = "";
            } else {
                salesText = StringBuilders.newBuilder("月售").append(product.getSales()).toString();
            }
            salesView.setText(salesText);
            TextView priceView = detailBinding.tvPrice;
            Intrinsics.checkNotNullExpressionValue(priceView, "tvPrice");
            // SpanUtils applies each setter to the segment appended just before it, so the order
            // matters: "券后价", a 4dp gap, a 16dp "¥", a 2dp gap, the discount price at 28dp in bold
            // red, a gap, then the original price with a strikethrough in grey.
            SpanUtils spans = SpanUtils.with(priceView);
            spans.append("券后价");
            spans.appendSpace(AppUtils.dp(this, 4.0f));
            spans.append("¥");
            spans.setFontSize(16, true);
            spans.appendSpace(AppUtils.dp(this, 2.0f));
            spans.append(AppUtils.formatPrice(product.getDiscountPrice(), false));
            spans.setFontSize(28, true);
            spans.setForegroundColor(Color.parseColor("#FFDD1A21"));
            spans.setBold();
            spans.appendSpace(SpanConfig.spaceWidth);
            spans.append("¥" + AppUtils.formatPrice(product.getPrice(), false));
            spans.setStrikethrough();
            spans.setForegroundColor(Color.parseColor("#FFAEAEAE"));
            // The spans are written into priceView only here; without create() the price text
            // stays unchanged.
            spans.create();
            detailBinding.titleText.setOnClickListener(new CouponExchangeClickListener(this, product));
            // The left icon closes the dialog through CouponDialogCloseListener.
            detailBinding.leftIcon.setOnClickListener(new CouponDialogCloseListener(this));
        }
    }
}
