/*
 * A Kotlin property delegate that reads an Activity's intent extra under key on every access. It
 * returns defaultValue when the intent, its extras or the entry is missing or null.
 */
package app.prefs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntentExtraDelegate<T> {

    public final String key;

    public final T defaultValue;

    public IntentExtraDelegate(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final T getValue(Object thisRef, KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "kProperty");
        final String key = this.key;
        // thisRef must be an Activity. Any other owner throws ClassCastException here.
        final Intent intent = ((Activity) thisRef).getIntent();
        final Bundle bundle = (intent != null ? intent.getExtras() : null);
        final Object value = (bundle != null ? bundle.get(key) : null);

        // The cast to T is unchecked because of erasure. An extra of another type passes here and
        // fails only where the caller uses it as T.
        return (value != null ? (T) value : defaultValue);
    }
}
