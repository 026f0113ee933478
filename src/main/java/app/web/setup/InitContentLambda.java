/*
 * Wraps BaseLoadingDialog.initContent for one dialog as a no-argument Kotlin function, so it can
 * be passed wherever a Function0 is expected.
 */
package app.web.setup;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class InitContentLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final BaseLoadingDialog owner;

    public InitContentLambda(BaseLoadingDialog owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        BaseLoadingDialog.initContent(this.owner);
        return Unit.INSTANCE;
    }
}
