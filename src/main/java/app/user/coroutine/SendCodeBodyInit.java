/*
 * Request-body builder: when applied to a BodyRequest, it sends a single-entry map with key
 * "code", holding the stored value, through AppUtils.setBody.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;
import kotlin.Metadata;

@Metadata
public final class SendCodeBodyInit extends Lambda implements Function1 {
    public final String code;

    @Override
    public Object invoke(Object receiver) {
        BodyRequest request = (BodyRequest) receiver;
        String code = this.code;
        // With one pair, mapOf yields a read-only one-entry map.
        AppUtils.setBody(request, MapsKt.mapOf(new Pair<>("code", code)));
        return Unit.INSTANCE;
    }

    public SendCodeBodyInit(String code) {
        super(1);
        this.code = code;
    }
}
