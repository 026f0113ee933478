package app.net;

import android.content.Context;
import android.content.Intent;

import com.jalvotix.totoroMealCard.model.TordaVo;
import com.jalvotix.totoroMealCard.ui.pages.goods.OrderInfoActivity;

import f.d0;

@f.i
public final class OrderItemClickHandler extends f.k0.c.o implements f.k0.b.p {
    public static final OrderItemClickHandler INSTANCE = new OrderItemClickHandler();

    public OrderItemClickHandler() {
        super(2);
    }

    @Override // f.k0.b.p
    public Object invoke(Object obj, Object position) {
        e.f.a.g_2.a holder = (e.f.a.g_2.a) obj;
        Object model = holder.b();
        if (!(model instanceof TordaVo)) {
            model = null;
        }
        TordaVo tordaVo = (TordaVo) model;
        // The start context is taken from the holder, not from the clicked view.
        Context context = holder.b;
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // A model of another type still opens the detail screen, just with no data extra attached.
        if (tordaVo != null) {
            intent.putExtra("data", tordaVo);
        }
        context.startActivity(intent);
        return d0.a;
    }
}
