/*
 * Copies the order number of the order shown in OrderInfoActivity to the clipboard and shows a
 * short toast.
 */
package app.net;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.hjq.toast.ToastUtils;

import com.jalvotix.totoroMealCard.model.TordaVo;
import com.jalvotix.totoroMealCard.ui.pages.goods.OrderInfoActivity;

public final class OrderSnCopyClickListener implements View.OnClickListener {
    public final OrderInfoActivity activity;

    public OrderSnCopyClickListener(OrderInfoActivity orderInfoActivity) {
        this.activity = orderInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // data is read at tap time, so it must already be set on the activity before the tap.
        TordaVo data = this.activity.data;
        // Copy the order number, then show a toast
        ClipboardUtils.copyText(data.getOrderSn());
        ToastUtils.show("\u5df2\u590d\u5236");
    }
}
