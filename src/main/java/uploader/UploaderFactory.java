package uploader;

import android.content.Context;

import backends.BackendRegistry;

import inject.ModuleFactory;

import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new Uploader and asks every provider for its value at that moment. Nothing
 * is cached.
 */
public final class UploaderFactory implements ModuleFactory {
    /**
     * The fields keep providers, not values, so each get() resolves its dependencies afresh.
     */
    public final ModuleFactory<android.content.Context> contextProvider;
    public final ModuleFactory<BackendRegistry> backendRegistryProvider;
    public final ModuleFactory<app.transport.storage.EventStore> eventStoreProvider;
    public final ModuleFactory<uploader.RetryScheduler> schedulerProvider;
    public final ModuleFactory<java.util.concurrent.Executor> executorProvider;
    public final ModuleFactory<SynchronizationGuard> synchronizerProvider;
    public final ModuleFactory<app.time.Clock> clockProvider;

    public UploaderFactory(
            ModuleFactory<Context> contextProvider,
            ModuleFactory<BackendRegistry> backendRegistryProvider,
            ModuleFactory<app.transport.storage.EventStore> eventStoreProvider,
            ModuleFactory<RetryScheduler> schedulerProvider,
            ModuleFactory<Executor> executorProvider,
            ModuleFactory<SynchronizationGuard> synchronizerProvider,
            ModuleFactory<app.time.Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.synchronizerProvider = synchronizerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The arguments follow the Uploader constructor order: context, registry, store,
        // scheduler, executor, guard, clock.
        return new Uploader(
                contextProvider.get(),
                backendRegistryProvider.get(),
                eventStoreProvider.get(),
                schedulerProvider.get(),
                executorProvider.get(),
                synchronizerProvider.get(),
                clockProvider.get());
    }
}
