/*
 * The reference is copied once at class load, after JsonHolder initialises its json.
 */
package app.privacy.store;

import kotlinx.serialization.json.Json;

/**
 * The name the update parser uses for JsonHolder; json is the same instance.
 */
public final class JsonUtils {
    public static final Json json = JsonHolder.json;
}
