package app.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same path as PromotionReadConfig. The only difference is WRITE here versus READ there, so keep
 * the paths in step.
 */
public final class OpenApiWriteConfig extends Lambda implements Function1 {
    public static final OpenApiWriteConfig INSTANCE = new OpenApiWriteConfig();

    @Override
    public Object invoke(Object arg) {
        e.f.b.l.b request = (e.f.b.l.b) arg;
        request.d("/league-service/totoro/index/promotion/openApi/info");
        request.e(e.f.b.d.a.WRITE);
        e.h.a.b.q.g_2.g(request, null, 1);
        return Unit.INSTANCE;
    }

    public OpenApiWriteConfig() {
        super(1);
    }
}
