package app.net;

@f.i
public final class OrderItemLayoutResolver extends f.k0.c.o implements f.k0.b.p {
    public static final OrderItemLayoutResolver INSTANCE = new OrderItemLayoutResolver();

    public OrderItemLayoutResolver() {
        super(2);
    }

    /**
     * Every TordaVo row uses the same layout, whatever the item or position.
     */
    @Override // f.k0.b.p
    public Object invoke(Object tordaVo, Object position) {
        return Integer.valueOf(2131427431);
    }
}
