package app.net;

import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.model.TordaVo;

import f.d0;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Configures the order list adapter: one layout for TordaVo rows, a row binder, and a click
 * handler.
 */
@f.i
public final class OrderListSetup extends f.k0.c.o implements f.k0.b.p {
    public static final OrderListSetup INSTANCE = new OrderListSetup();

    public OrderListSetup() {
        super(2);
    }

    @Override // f.k0.b.p
    public Object invoke(Object obj, Object recyclerView) {
        e.f.a.g_2 adapter = (e.f.a.g_2) obj;
        OrderItemLayoutResolver layoutResolver = OrderItemLayoutResolver.INSTANCE;
        // Interface types are registered separately from concrete classes
        if (Modifier.isInterface(TordaVo.class.getModifiers())) {
            adapter.a(TordaVo.class, (f.k0.b.p) layoutResolver);
        } else {
            Map typePool = adapter.i;
            typePool.put(TordaVo.class, layoutResolver);
        }
        adapter.m(OrderItemBinder.INSTANCE);
        // Only R.id.actionButton is registered to forward clicks to OrderItemClickHandler.
        adapter.n(new int[]{R.id.actionButton}, OrderItemClickHandler.INSTANCE);
        return d0.a;
    }
}
