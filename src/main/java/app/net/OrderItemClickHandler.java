/*
 * Opens OrderInfoActivity for a tapped order row and passes the row's TordaVo as the "data" extra.
 * OrderListSetup registers it for taps on the row's actionButton.
 */
package app.net;

import android.content.Context;
import android.content.Intent;

import com.jalvotix.totoroMealCard.model.TordaVo;
import com.jalvotix.totoroMealCard.ui.pages.goods.OrderInfoActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;

public final class OrderItemClickHandler extends Lambda implements Function2 {
    public static final OrderItemClickHandler INSTANCE = new OrderItemClickHandler();

    public OrderItemClickHandler() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        Object model = holder.getModel();
        if (!(model instanceof TordaVo)) {
            model = null;
        }
        TordaVo tordaVo = (TordaVo) model;
        Context context = holder.getContext();
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // If the model is not a TordaVo, the activity still starts, but without the "data" extra.
        if (tordaVo != null) {
            intent.putExtra("data", tordaVo);
        }
        // The activity is started from the holder's own context.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
