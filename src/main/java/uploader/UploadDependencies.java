/*
 * Holds the executor, event store, retry scheduler and synchronization guard an upload needs. All
 * four are set once in the constructor and exposed as public final fields.
 */
package uploader;

import app.transport.storage.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class UploadDependencies {
    public final Executor executor;
    public final EventStore eventStore;
    public final RetryScheduler scheduler;
    public final SynchronizationGuard synchronizer;

    public UploadDependencies(Executor executor, EventStore eventStore, RetryScheduler scheduler,
            SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.synchronizer = synchronizer;
    }
}
