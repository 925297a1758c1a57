/*
 * Supplies the main coroutine dispatcher for injection. A null module is rejected, and the result
 * must not be null.
 */
package network;

import java.util.Objects;

import dispatch.DispatcherModule;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainDispatcherFactory {
    public static CoroutineDispatcher provide(DispatcherModule module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.getMain returns the platform main-thread dispatcher, which on Android runs
        // work on the UI thread.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
