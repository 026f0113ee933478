/*
 * Holds one shared Json, built once at class load from Json.Default's settings as changed by
 * JsonSettings.
 */
package app.privacy.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonHolder {
    public static final JsonHolder instance = new JsonHolder();
    public static final JsonHolder INSTANCE = instance;
    public static final Json json;

    static {
        Function1 builderAction = JsonSettings.INSTANCE;
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // Json.Default is copied, not altered, so other users of Json.Default keep its defaults.
        json = JsonKt.Json(from, builderAction);
    }
}
