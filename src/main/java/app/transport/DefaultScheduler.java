/*
 * Schedules transport events asynchronously. schedule only wraps the context, event and callback
 * in a ScheduleRunnable and hands it to the executor, so the caller returns at once and the work
 * runs wherever the executor runs it. The registry, store, uploader and synchronization guard are
 * kept as fields for that runnable, which receives this scheduler.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.transport.storage.EventStore;

import uploader.RetryScheduler;

public class DefaultScheduler implements Scheduler {

  public final Executor executor;
  public final BackendRegistry guard;
  public final EventStore store;
  public final RetryScheduler uploader;
  public final SynchronizationGuard synchronizer;

  /**
   * Named after TransportRuntime, so its messages appear under that runtime's logger name.
   */
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public DefaultScheduler(
      Executor executor,
      BackendRegistry guard,
      RetryScheduler uploader,
      EventStore store,
      SynchronizationGuard synchronizer) {

    this.executor = executor;
    this.guard = guard;
    this.uploader = uploader;
    this.store = store;
    this.synchronizer = synchronizer;
  }

  @Override
  public void schedule(TransportContext transportContext, EventInternal eventTaskIntent, TransportScheduleCallback callback) {
    executor.execute(new ScheduleRunnable(
        this, transportContext, callback, eventTaskIntent
    ));
  }
}
