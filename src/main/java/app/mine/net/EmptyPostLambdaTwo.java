package app.mine.net;

import e.f.b.l.b;
import e.h.a.b.q.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPostLambdaTwo extends Lambda<Unit> implements Function1<b, Unit> {
    public static final EmptyPostLambdaTwo INSTANCE = new EmptyPostLambdaTwo();

    public EmptyPostLambdaTwo() {
        super(1);
    }

    @Override
    public final Unit invoke(b request) {
        // Holds no state, so the shared INSTANCE serves every request, and nothing caller-specific
        // is added.
        g_2.g(request, null, 1);
        return Unit.INSTANCE;
    }
}
