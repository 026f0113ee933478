/*
 * A one-argument function that dismisses the given coupon dialog through onResult when passed
 * Boolean true, does nothing on false, and always returns Unit.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 结果回调
 */
public final class ShowResultCallback extends Lambda implements Function1 {
    public final GoodsCouponDialog dialog;

    @Override
    public Object invoke(Object opened) {
        if (((Boolean) opened).booleanValue()) {
            dialog.onResult();
        }
        return Unit.INSTANCE;
    }

    public ShowResultCallback(GoodsCouponDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
