package app.user.coroutine;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a one-entry body under key "code", using the value given at construction.
 */
@Metadata
public final class SendCodeBodyInit extends Lambda implements Function1 {
    public final String code;

    @Override
    public Object invoke(Object receiver) {
        e.f.b.l.b request = (e.f.b.l.b) receiver;
        String code = this.code;
        e.h.a.b.q.g_2.f(request, e.h.a.b.q.g_2.N1(new Pair<>("code", code)));
        return Unit.INSTANCE;
    }

    public SendCodeBodyInit(String code) {
        // Arity 1 matches Function1's single receiver.
        super(1);
        this.code = code;
    }
}
