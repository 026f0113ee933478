package app.net;

import android.view.View;


import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsCouponDialog;

/**
 * Holds only the dialog and forwards every click to its dismiss() method, with nothing else done here.
 */
public final class CouponDialogCloseListener implements View.OnClickListener {
    public final GoodsCouponDialog dialog;

    public CouponDialogCloseListener(GoodsCouponDialog goodsCouponDialog) {
        this.dialog = goodsCouponDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
