/*
 * Body builder for an SMS bind: when applied to a BodyRequest, it builds a map of phone, smsCode
 * and password, in that order, and passes it to AppUtils.setBody.
 */
package app.user.coroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;
import kotlin.Metadata;

@Metadata
public final class SmsBindBody extends Lambda implements Function1 {
    public final String password;
    public final String phone;
    public final String smsCode;

    @Override
    public Object invoke(Object receiver) {
        BodyRequest request = (BodyRequest) receiver;
        Pair[] pairs = new Pair[3];
        String phone = this.phone;
        pairs[0] = new Pair<>("phone", phone);
        String smsCode = this.smsCode;
        pairs[1] = new Pair<>("smsCode", smsCode);
        String password = this.password;
        pairs[2] = new Pair<>("password", password);
        AppUtils.setBody(request, MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }

    /**
     * Constructor order is phone, smsCode, password, which differs from the field order; swapping
     * arguments would send values under the wrong keys.
     */
    public SmsBindBody(String phone, String smsCode, String password) {
        super(1);
        this.phone = phone;
        this.smsCode = smsCode;
        this.password = password;
    }
}
