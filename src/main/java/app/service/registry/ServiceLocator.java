package app.service.registry;


public abstract class ServiceLocator {
    public static final ServiceLocator Companion = null;
    /**
     * Built at class load; Companion is final and always null.
     */
    public static final ServiceRegistryImpl defaultRegistry = new ServiceRegistryImpl(null);

    /** The names other callers use for defaultRegistry: the same registry. */
    public static final ServiceRegistryImpl registry = defaultRegistry;
    public static final ServiceRegistryImpl instance = defaultRegistry;

    public static <T> T getService(Class<T> type) {
        return defaultRegistry.getService(type);
    }
}
