package app.privacy.store;

import f.d0;
import f.k0.b.l;
import f.k0.c.n;
import f.k0.c.o;

@f.i
public final class JsonSettings extends o implements l {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    /**
     * Changes the builder in place. Because i is set, JsonHolder requires j to stay "type".
     */
    @Override
    public Object invoke(Object arg) {
        g.b.o.g_2 builder = (g.b.o.g_2) arg;
        n.f(builder, "$this$Json");
        builder.c = true;
        builder.h = true;
        builder.d = true;
        builder.a = true;
        builder.i = true;
        builder.e = true;
        builder.b = false;
        return d0.a;
    }
}
