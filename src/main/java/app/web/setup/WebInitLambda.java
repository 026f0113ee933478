package app.web.setup;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WebInitLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final LoadingViewModel owner;

    public WebInitLambda(LoadingViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        LoadingViewModel.initWeb(this.owner);
        return Unit.INSTANCE;
    }
}
