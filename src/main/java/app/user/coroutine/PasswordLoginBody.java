/*
 * Body builder for a password login: when applied to a BodyRequest, it puts phone and password
 * into a two-entry map and passes that map to AppUtils.setBody.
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
public final class PasswordLoginBody extends Lambda implements Function1 {
    public final String password;
    public final String phone;

    @Override
    public Object invoke(Object receiver) {
        BodyRequest request = (BodyRequest) receiver;
        Pair[] pairs = new Pair[2];
        String phone = this.phone;
        pairs[0] = new Pair<>("phone", phone);
        String password = this.password;
        pairs[1] = new Pair<>("password", password);
        // mapOf keeps insertion order, so the map iterates phone first and then password.
        AppUtils.setBody(request, MapsKt.mapOf(pairs));
        return Unit.INSTANCE;
    }

    /**
     * Arguments come in the order phone then password, the reverse of the field declarations.
     */
    public PasswordLoginBody(String phone, String password) {
        super(1);
        this.phone = phone;
        this.password = password;
    }
}
