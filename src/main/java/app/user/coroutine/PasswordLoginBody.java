package app.user.coroutine;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Two-entry body with "phone" then "password", in that order. The values are exactly those passed
 * to the constructor.
 */
@Metadata
public final class PasswordLoginBody extends Lambda implements Function1 {
    public final String password;
    public final String phone;

    @Override
    public Object invoke(Object receiver) {
        e.f.b.l.b request = (e.f.b.l.b) receiver;
        Pair[] pairs = new Pair[2];
        String phone = this.phone;
        pairs[0] = new Pair<>("phone", phone);
        String password = this.password;
        pairs[1] = new Pair<>("password", password);
        e.h.a.b.q.g_2.f(request, f.f0.j_2.x(pairs));
        return Unit.INSTANCE;
    }

    public PasswordLoginBody(String phone, String password) {
        // Arity 1 matches Function1's single receiver.
        super(1);
        this.phone = phone;
        this.password = password;
    }
}
