package app.network.interceptor;

import java.util.Objects;

import bg.ProvidesContext;
import mg.ModuleFactory;
import oj.CoroutineDispatcher;
import oj.IoDispatchers;

public final class ProvidesIoDispatcherModule implements ModuleFactory {
    /**
     * Provides the IO dispatcher. A null is rejected here so it never reaches injected code.
     */
    public static CoroutineDispatcher provideIoDispatcher(ProvidesContext module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher dispatcher = IoDispatchers.IO;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
