package app.mine.net;

import e.f.b.l.b;
import e.h.a.b.q.g_2;
import f.f0.j_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RealNameAuthPost extends Lambda<Unit> implements Function1<b, Unit> {
    public final String idNumber;
    public final String realName;

    public RealNameAuthPost(String idNumber, String realName) {
        super(1);
        this.idNumber = idNumber;
        this.realName = realName;
    }

    @Override
    public final Unit invoke(b request) {
        // The body holds exactly the two fields idNumber and realName, passed through as given
        // with no checks here.
        g_2.f(request, j_2.x(new Pair<>("idNumber", this.idNumber), new Pair<>("realName", this.realName)));
        return Unit.INSTANCE;
    }
}
