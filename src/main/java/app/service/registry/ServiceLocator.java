package app.service.registry;


public abstract class ServiceLocator {
    public static final ServiceLocator Companion = null;
    /**
     * Built at class load; Companion is final and always null.
     */
    public static final ServiceRegistryImpl defaultRegistry = new ServiceRegistryImpl(null);
}
