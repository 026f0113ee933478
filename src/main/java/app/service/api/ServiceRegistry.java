/*
 * A registry takes service handles through its single registerService method.
 */
package app.service.api;


public interface ServiceRegistry {
    void registerService(ServiceHandle serviceHandle);
}
