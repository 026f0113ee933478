/*
 * A reusable request configurer of type (BodyRequest) -> Unit. Each call passes the request to
 * AppUtils.setBody and returns Unit.
 */
package app.mine.net;

import com.drake.net.request.BodyRequest;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyPostLambda extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public static final EmptyPostLambda INSTANCE = new EmptyPostLambda();

    public EmptyPostLambda() {
        // Arity 1: one BodyRequest argument.
        super(1);
    }

    @Override
    public final Unit invoke(BodyRequest request) {
        // Holds no state, so the shared INSTANCE serves every request, and nothing caller-specific
        // is added.
        AppUtils.setBody(request);
        return Unit.INSTANCE;
    }
}
