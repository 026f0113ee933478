package app.net;

import com.jalvotix.totoroMealCard.R;
import com.jalvotix.totoroMealCard.model.TordaVo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Configures the order list adapter: one layout for TordaVo rows, a row binder, and a click
 * handler.
 */
public final class OrderListSetup extends Lambda implements Function2 {
    public static final OrderListSetup INSTANCE = new OrderListSetup();

    public OrderListSetup() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object recyclerView) {
        BindingAdapter adapter = (BindingAdapter) obj;
        OrderItemLayoutResolver layoutResolver = OrderItemLayoutResolver.INSTANCE;
        // Interface types are registered separately from concrete classes
        if (Modifier.isInterface(TordaVo.class.getModifiers())) {
            adapter.addInterfaceType(TordaVo.class, (Function2) layoutResolver);
        } else {
            Map typePool = adapter.getTypePool();
            typePool.put(TordaVo.class, layoutResolver);
        }
        adapter.onBind(OrderItemBinder.INSTANCE);
        // Only R.id.actionButton is registered to forward clicks to OrderItemClickHandler.
        adapter.onClick(new int[]{R.id.actionButton}, OrderItemClickHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
