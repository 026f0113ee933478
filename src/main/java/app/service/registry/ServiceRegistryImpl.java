/*
 * Holds service instances keyed by their class in a concurrent map and returns each one cast to
 * the requested type.
 */
package app.service.registry;

import app.service.api.ServiceHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistryImpl implements ServiceHandle {
    public final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public ServiceRegistryImpl(DefaultConstructorMarker marker) {
    }

    /** The service registered under type, or null when none is. */
    public final <T> T getService(Class<T> type) {
        // Class.cast passes null through, but it throws ClassCastException when the stored value
        // is not an instance of type.
        return type.cast(services.get(type));
    }
}
