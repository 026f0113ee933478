package app.service.registry;

import app.service.api.ServiceHandle;

import f.i;
import f.k0.c.j_2;

import java.util.concurrent.ConcurrentHashMap;

@i
public final class ServiceRegistryImpl implements ServiceHandle {
    /**
     * Keyed by Class; ConcurrentHashMap rejects null keys and null values.
     */
    public final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public ServiceRegistryImpl(j_2 marker) {
    }
}
