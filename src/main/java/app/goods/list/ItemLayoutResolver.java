package app.goods.list;

@f.i
public final class ItemLayoutResolver extends f.k0.c.o implements f.k0.b.p<Object, Integer, Integer> {

    /**
     * The argument is ignored; the class has no state.
     */
    public ItemLayoutResolver(int unused) {
        super(2);
    }

    @Override // f.k0.b.p
    public Integer invoke(Object obj, Integer num) {
        num.intValue();
        f.k0.c.n.f(obj, "$this$null");
        return Integer.valueOf(2131427427);
    }
}
