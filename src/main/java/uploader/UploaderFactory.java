/*
 * Dependency-injection factory that builds an Uploader each time get is called. Each of the seven
 * dependencies is pulled from its own provider at that moment. The providers are stored in the
 * same order as the Uploader constructor parameters, and get passes them through in that order.
 * Factory is implemented here without a type argument, so get returns Object and callers must cast
 * the result to Uploader.
 */
package uploader;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class UploaderFactory implements Factory {
    public final Factory<android.content.Context> contextProvider;
    public final Factory<BackendRegistry> backendRegistryProvider;
    public final Factory<app.transport.storage.EventStore> eventStoreProvider;
    public final Factory<uploader.RetryScheduler> schedulerProvider;
    public final Factory<java.util.concurrent.Executor> executorProvider;
    public final Factory<SynchronizationGuard> synchronizerProvider;
    public final Factory<com.google.android.datatransport.runtime.time.Clock> clockProvider;

    public UploaderFactory(
            Factory<Context> contextProvider,
            Factory<BackendRegistry> backendRegistryProvider,
            Factory<app.transport.storage.EventStore> eventStoreProvider,
            Factory<RetryScheduler> schedulerProvider,
            Factory<Executor> executorProvider,
            Factory<SynchronizationGuard> synchronizerProvider,
            Factory<com.google.android.datatransport.runtime.time.Clock> clockProvider) {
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
        // Nothing is cached, so two calls give two distinct Uploader objects. Whether they share
        // dependencies depends on what each provider returns.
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
