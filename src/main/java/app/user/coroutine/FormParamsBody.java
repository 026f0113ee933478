package app.user.coroutine;

import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the caller's map reference, so entries changed before invoke are the ones applied.
 */
@Metadata
public final class FormParamsBody extends Lambda implements Function1 {
    public final Map<String, String> params;

    @Override
    public Object invoke(Object receiver) {
        e.f.b.l.b request = (e.f.b.l.b) receiver;
        e.h.a.b.q.g_2.f(request, this.params);
        return Unit.INSTANCE;
    }

    public FormParamsBody(Map<String, String> params) {
        super(1);
        this.params = params;
    }
}
