package app.web.setup;

import f.d0;
import f.i;
import f.k0.c.o;

@i
public final class WebInitLambda extends o implements f.k0.b.a {

    public final LoadingViewModel owner;

    public WebInitLambda(LoadingViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        LoadingViewModel.initWeb(this.owner);
        return d0.a;
    }
}
