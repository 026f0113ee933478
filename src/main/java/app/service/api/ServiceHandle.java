/*
 * Marker type with no members; ServiceRegistryImpl implements it.
 */
package app.service.api;


public interface ServiceHandle {
}
