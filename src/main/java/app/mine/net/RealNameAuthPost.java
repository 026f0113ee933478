/*
 * Writes the body of a real-name verification request, holding the ID number and real name
 * captured at construction.
 */
package app.mine.net;

import com.drake.net.request.BodyRequest;
import app.util.AppUtils;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RealNameAuthPost extends Lambda<Unit> implements Function1<BodyRequest, Unit> {
    public final String idNumber;
    public final String realName;

    public RealNameAuthPost(String idNumber, String realName) {
        super(1);
        this.idNumber = idNumber;
        this.realName = realName;
    }

    @Override
    public final Unit invoke(BodyRequest request) {
        // Both values are placed in the map exactly as passed in; nothing here checks for null,
        // empty or malformed input before the body is set.
        AppUtils.setBody(request, MapsKt.mapOf(new Pair<>("idNumber", this.idNumber), new Pair<>("realName", this.realName)));
        return Unit.INSTANCE;
    }
}
