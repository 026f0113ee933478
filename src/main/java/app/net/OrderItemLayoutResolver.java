package app.net;

import com.jalvotix.totoroMealCard.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class OrderItemLayoutResolver extends Lambda implements Function2 {
    public static final OrderItemLayoutResolver INSTANCE = new OrderItemLayoutResolver();

    public OrderItemLayoutResolver() {
        super(2);
    }

    /**
     * Every TordaVo row uses the same layout, whatever the item or position.
     */
    @Override // Function2
    public Object invoke(Object tordaVo, Object position) {
        return Integer.valueOf(R.layout.detail_info);
    }
}
