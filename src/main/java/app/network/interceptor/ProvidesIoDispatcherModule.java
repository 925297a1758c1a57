package app.network.interceptor;

import java.util.Objects;

import bg.ProvidesContext;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ProvidesIoDispatcherModule implements Factory {
    /**
     * Provides the IO dispatcher. A null is rejected here so it never reaches injected code.
     */
    public static CoroutineDispatcher provideIoDispatcher(ProvidesContext module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
