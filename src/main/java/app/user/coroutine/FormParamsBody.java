/*
 * Request-body builder: when applied to a BodyRequest, it hands the stored parameter map to
 * AppUtils.setBody and returns Unit.
 */
package app.user.coroutine;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.Metadata;

@Metadata
public final class FormParamsBody extends Lambda implements Function1 {
    public final Map<String, String> params;

    @Override
    public Object invoke(Object receiver) {
        BodyRequest request = (BodyRequest) receiver;
        AppUtils.setBody(request, this.params);
        return Unit.INSTANCE;
    }

    public FormParamsBody(Map<String, String> params) {
        // Arity 1 matches the single BodyRequest argument of Function1.
        super(1);
        this.params = params;
    }
}
