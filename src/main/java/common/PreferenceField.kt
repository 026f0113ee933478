/*
 * Each instance reads and writes one store key; the getter decodes a string and casts it to T.
 */
package common

import app.privacy.store.MmkvStore

/**
 * A page field kept in the app's store under key (so the page that opens another can fill it in);
 * it reads as default until a value is stored.
 */
class PreferenceField<T>(private val key: String, private val default: T) {
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = MmkvStore.mmkv.decodeString(key, null) as T? ?: default
        set(value) = MmkvStore.put(key, value)
}
