/*
 * Builds fixed one-element iterators of Android coroutine services, an exception pre-handler and a
 * main-dispatcher factory, by constructing them directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class ServiceProviders {
    public static Iterator loadExceptionHandlers() {
        Iterator iterator;
        try {
            // Building the handler inside the try turns any failure into a
            // ServiceConfigurationError, the error type java.util.ServiceLoader uses for a broken
            // provider.
            CoroutineExceptionHandler[] handlers = {new AndroidExceptionPreHandler()};
            iterator = Arrays.asList(handlers).iterator();
        } catch(Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
        return iterator;
    }

    public static Iterator loadDispatcherFactories() {
        Iterator iterator;
        try {
            // Nothing is cached, so each call creates a new AndroidDispatcherFactory and returns
            // an iterator yielding exactly one element.
            MainDispatcherFactory[] factories = {new AndroidDispatcherFactory()};
            iterator = Arrays.asList(factories).iterator();
        } catch(Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
        return iterator;
    }
}
