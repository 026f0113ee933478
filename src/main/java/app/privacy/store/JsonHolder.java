package app.privacy.store;

import f.k0.b.l;
import f.k0.c.n;

import g.b.o.a;
import g.b.o.u;

@f.i
public final class JsonHolder {
    public static final JsonHolder instance = new JsonHolder();
    public static final g.b.o.b json;

    static {
        l builderAction = JsonSettings.INSTANCE;
        a from = g.b.o.b.a_4;
        n.f(from, "from");
        n.f(builderAction, "builderAction");
        g.b.o.g_2 builder = new g.b.o.g_2(from);
        builderAction.invoke(builder);
        // When i is set, j must remain "type".
        if (builder.i && !n.a(builder.j, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (!builder.f_3) {
            if (!n.a(builder.g, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        } else if (!n.a(builder.g, "    ")) {
            // A custom indent may only consist of spaces, tabs, carriage returns and newlines.
            String indent = builder.g;
            boolean onlyWhitespace = true;
            for (int index = 0; index < indent.length(); index++) {
                char ch = indent.charAt(index);
                if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                    onlyWhitespace = false;
                    break;
                }
            }
            if (!onlyWhitespace) {
                throw new IllegalArgumentException(n.k("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", builder.g).toString());
            }
        }
        g.b.o.i configuration = new g.b.o.i(builder.a, builder.c, builder.d, builder.e, builder.f_3, builder.b, builder.g, builder.h, builder.i, builder.j, builder.k, builder.l);
        json = new u(configuration, builder.m);
    }
}
