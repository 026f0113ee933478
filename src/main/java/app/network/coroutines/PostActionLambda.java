package app.network.coroutines;

import e.h.a.b.q.g_2;

import f.d0;
import f.i;
import f.k0.b.l;
import f.k0.c.n;
import f.k0.c.o;

/**
 * Post的DSL扩展函数，采用扩展形式传入
 */
@i
public final class PostActionLambda extends o implements l {

    public static final PostActionLambda INSTANCE = new PostActionLambda();

    public PostActionLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        e.f.b.l.b postScope = (e.f.b.l.b) arg;
        n.f(postScope, "$this$Post");
        // 1：第二个参数使用默认值
        g_2.g(postScope, null, 1);
        return d0.a;
    }
}
