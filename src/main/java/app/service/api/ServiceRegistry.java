package app.service.api;

import f.i;

@i
public interface ServiceRegistry {
    /**
     * The single operation: hands a ServiceHandle to the registry.
     */
    void registerService(ServiceHandle serviceHandle);
}
