/*
 * Configures a POST with no parameters: a fixed cache key, a body from setBody's overload that
 * takes no map, and cache mode WRITE.
 */
package app.goods.list;

import app.util.AppUtils;
import com.drake.net.cache.CacheMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.drake.net.request.BodyRequest;

public final class TakeoutTotoroRequest extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final TakeoutTotoroRequest INSTANCE = new TakeoutTotoroRequest();

    public TakeoutTotoroRequest() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(BodyRequest httpPostScope) {
        Intrinsics.checkNotNullParameter(httpPostScope, "$this$Post");
        httpPostScope.setCacheKey("/league-service/home/openApi/takeoutTotoro");
        AppUtils.setBody(httpPostScope);
        // WRITE stores the network response under the key above and does not answer from the
        // cache.
        httpPostScope.setCacheMode(CacheMode.WRITE);
        return Unit.INSTANCE;
    }
}
