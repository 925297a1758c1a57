package app.network.interceptor;

import java.util.Objects;

import bg.ProvidesContext;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ProvidesDispatcherModule implements Factory {
    /**
     * Provides the main dispatcher. The module argument is only null-checked. A null dispatcher
     * fails here with the provider message instead of entering the graph.
     */
    public static CoroutineDispatcher provideDispatcher(ProvidesContext module) {
        Objects.requireNonNull(module);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
