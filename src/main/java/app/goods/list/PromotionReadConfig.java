package app.goods.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same path as OpenApiWriteConfig. The only difference is READ here versus WRITE there, so keep
 * the paths in step.
 */
public final class PromotionReadConfig extends Lambda implements Function1 {
    public static final PromotionReadConfig INSTANCE = new PromotionReadConfig();

    @Override
    public Object invoke(Object arg) {
        e.f.b.l.b request = (e.f.b.l.b) arg;
        request.d("/league-service/totoro/index/promotion/openApi/info");
        request.e(e.f.b.d.a.READ);
        e.h.a.b.q.g_2.g(request, null, 1);
        return Unit.INSTANCE;
    }

    public PromotionReadConfig() {
        super(1);
    }
}
