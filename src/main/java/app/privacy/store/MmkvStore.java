/*
 * Opens one encrypted MMKV store when the class loads and wraps it with typed write helpers and
 * Parcelable read helpers. The static initializer first initializes MMKV with the application from
 * Utils.getApp(). It then opens the store in single-process mode and points mmkv, prefs and kv at
 * it. It logs how long this took, but only when the app is debuggable. Writes route by value type:
 * put sends null and Parcelables to putParcelable and everything else to putValue, and each
 * instance method works on whatever mmkv holds at call time.
 */
package app.privacy.store;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcelable;
import android.util.Log;

import app.event.StartupTimer;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    public static final MmkvStore instance = new MmkvStore();
    /**
     * Instance methods read this field on each call, so reassigning it redirects them, but prefs
     * and kv keep pointing at the old store.
     */
    public static MMKV mmkv;
    /** Other names the callers use for instance and mmkv: one store, one file. */
    public static final MmkvStore INSTANCE = instance;
    public static final MmkvStore storage = instance;
    public static MMKV prefs;
    public static MMKV kv;

    static {
        long currentTimeMillis = System.currentTimeMillis();
        // MMKV must be initialized before mmkvWithID, so this call comes first.
        MMKV.initialize(Utils.getApp());
        MMKV store = MMKV.mmkvWithID("MMAPID", MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY");
        Intrinsics.checkNotNullExpressionValue(store, "mmkvWithID(\"MMAPID\", MMK…GLE_PROCESS_MODE, \"MMKV_CRYPT_KEY\")");
        mmkv = store;
        prefs = store;
        kv = store;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        Intrinsics.checkNotNullParameter("MMKVTime", "tag");
        Application application = StartupTimer.application;
        // StartupTimer.application may not be set yet; then context is null and nothing is logged.
        Context context = application != null ? application.getApplicationContext() : null;
        boolean debuggable = false;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.applicationInfo");
                if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    debuggable = true;
                }
            } catch (Exception e) {
                // treated as not debuggable
            }
            if (debuggable) {
                Log.i("StartLogHelper", "MMKVTime==" + elapsed);
            }
        }
    }

    public final <T extends Parcelable> void putParcelable(String key, T parcelable) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Null deletes the key, so a later getParcelable for it returns null.
        if (parcelable == null) {
            mmkv.removeValueForKey(key);
            return;
        }
        mmkv.encode(key, parcelable);
    }

    public final void putValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only these seven types are written; any other type, including null, leaves the stored
        // value unchanged, for example putValue("k", (short) 1) stores nothing.
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, ((Number) value).floatValue());
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            mmkv.encode(key, ((Number) value).longValue());
        } else if (value instanceof Double) {
            mmkv.encode(key, ((Number) value).doubleValue());
        } else if (value instanceof byte[]) {
            mmkv.encode(key, (byte[]) value);
        }
    }

    public static MmkvStore getInstance() {
        return instance;
    }

    /** putParcelable for Kotlin callers that call it on the class; key is read as text. */
    public static void putParcelable(CharSequence key, Parcelable parcelable) {
        instance.putParcelable(key.toString(), parcelable);
    }

    /** A Parcelable or null goes through putParcelable, anything else through putValue. */
    public static void put(String key, Object value) {
        // The null check comes first because null is not instanceof Parcelable; put("k", null)
        // removes "k", while put("k", 5) encodes an int.
        if (value == null || value instanceof Parcelable) {
            instance.putParcelable(key, (Parcelable) value);
        } else {
            instance.putValue(key, value);
        }
    }

    public final void putString(String key, String value) {
        // A null value matches no branch of putValue, so putString(key, null) keeps the old string
        // rather than removing it.
        putValue(key, value);
    }

    /** Null when nothing is stored under key. */
    public final <T extends Parcelable> T getObject(String key, Class<T> type) {
        return mmkv.decodeParcelable(key, type);
    }

    public final <T extends Parcelable> T getParcelable(String key, Class<T> type) {
        return mmkv.decodeParcelable(key, type);
    }

    /**
     * For Kotlin's getModel<T>(key): the compiler passes an empty T[] whose component type is
     * the class to decode.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getModel(String key, T... type) {
        // The class comes from the array's runtime component type, not from its elements, so an
        // empty array is enough.
        return mmkv.decodeParcelable(key, (Class<T>) type.getClass().getComponentType());
    }
}
