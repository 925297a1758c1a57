package app.network.interceptor;

import java.util.Objects;

import bg.ProvidesContext;
import mg.ModuleFactory;
import oj.CoroutineDispatcher;
import oj.IoDispatchers;
import oj.MainCoroutineDispatcher;
import tj.DispatchersProvider;

public final class ProvidesDispatcherModule implements ModuleFactory {
    /**
     * Provides the main dispatcher. The module argument is only null-checked. A null dispatcher
     * fails here with the provider message instead of entering the graph.
     */
    public static CoroutineDispatcher provideDispatcher(ProvidesContext module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher defaultDispatcher = IoDispatchers.DEFAULT;
        MainCoroutineDispatcher dispatcher = DispatchersProvider.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
