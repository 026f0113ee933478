package app.service.registry;

import com.jalvotix.auth.registry.OneLoginServiceRegister;
import com.jalvotix.mall.registry.MallServiceRegister;

public abstract class ServiceLocator {
    public static final ServiceLocator Companion = null;
    /**
     * Built at class load; Companion is final and always null.
     */
    public static final ServiceRegistryImpl defaultRegistry = new ServiceRegistryImpl(null);

    /** The app's registries (@Keep) fill defaultRegistry as it is built, before any caller can ask it. */
    static {
        new MallServiceRegister().registerService(defaultRegistry);
        new OneLoginServiceRegister().registerService(defaultRegistry);
    }

    /** The names other callers use for defaultRegistry: the same registry. */
    public static final ServiceRegistryImpl registry = defaultRegistry;
    public static final ServiceRegistryImpl instance = defaultRegistry;

    public static <T> T getService(Class<T> type) {
        return defaultRegistry.getService(type);
    }
}
