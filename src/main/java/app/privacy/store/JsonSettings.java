/*
 * Configures a kotlinx JsonBuilder as a Kotlin one-argument function, which JsonHolder uses as its
 * builder action; the single INSTANCE holds no state.
 */
package app.privacy.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    /**
     * Changes the builder in place. Because useArrayPolymorphism is set, the Json builder requires
     * classDiscriminator to stay "type".
     */
    @Override
    public Object invoke(Object arg) {
        JsonBuilder builder = (JsonBuilder) arg;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Decoding skips JSON keys that match no property instead of failing.
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        builder.setLenient(true);
        builder.setEncodeDefaults(true);
        builder.setUseArrayPolymorphism(true);
        builder.setAllowStructuredMapKeys(true);
        // Encoding leaves out properties whose value is null rather than writing null.
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }
}
