package app.mine.net;

import e.f.b.l.b;
import e.h.a.b.q.g_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawAmountPost extends Lambda<Unit> implements Function1<b, Unit> {
    public final int money;

    public WithdrawAmountPost(int money) {
        super(1);
        this.money = money;
    }

    @Override
    public final Unit invoke(b request) {
        // The request body carries a single "money" field holding the integer given to the
        // constructor.
        g_2.f(request, g_2.N1(new Pair<>("money", Integer.valueOf(this.money))));
        return Unit.INSTANCE;
    }
}
