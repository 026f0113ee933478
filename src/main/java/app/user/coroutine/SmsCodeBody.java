/*
 * Builds a two-entry request body holding the stored phone plus a fixed type entry, and passes it
 * to AppUtils.setBody.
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
public final class SmsCodeBody extends Lambda implements Function1 {
    public final String phone;

    @Override
    public Object invoke(Object receiver) {
        BodyRequest request = (BodyRequest) receiver;
        Pair[] pairs = new Pair[2];
        String phone = this.phone;
        pairs[0] = new Pair<>("phone", phone);
        // The value is boxed as an Integer, so this entry is sent as a number while phone stays a
        // String, and the map holds mixed value types.
        Integer type = 1;
        pairs[1] = new Pair<>("type", type);
        AppUtils.setBody(request, MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }

    public SmsCodeBody(String phone) {
        super(1);
        this.phone = phone;
    }
}
