/*
 * Supplies the coroutine IO dispatcher for injection. The module argument is only null-checked,
 * and a null dispatcher is rejected.
 */
package network;

import java.util.Objects;

import dispatch.DispatcherModule;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherFactory {
    public static CoroutineDispatcher provide(DispatcherModule module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
