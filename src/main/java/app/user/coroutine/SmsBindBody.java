package app.user.coroutine;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Three-entry body with "phone", "smsCode" and "password", in that order.
 */
@Metadata
public final class SmsBindBody extends Lambda implements Function1 {
    public final String password;
    public final String phone;
    public final String smsCode;

    @Override
    public Object invoke(Object receiver) {
        e.f.b.l.b request = (e.f.b.l.b) receiver;
        Pair[] pairs = new Pair[3];
        String phone = this.phone;
        pairs[0] = new Pair<>("phone", phone);
        String smsCode = this.smsCode;
        pairs[1] = new Pair<>("smsCode", smsCode);
        String password = this.password;
        pairs[2] = new Pair<>("password", password);
        e.h.a.b.q.g_2.f(request, f.f0.j_2.x(pairs));
        return Unit.INSTANCE;
    }

    /**
     * The arguments run phone, code, password. Swapping two of these Strings still compiles.
     */
    public SmsBindBody(String phone, String smsCode, String password) {
        super(1);
        this.phone = phone;
        this.smsCode = smsCode;
        this.password = password;
    }
}
