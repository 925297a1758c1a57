package app.transport;

import transport.ScheduleCallback;

import runtime.EventTask;
import runtime.TransportContext;
import runtime.TransportRuntime;

import guard.Guard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import sync.Synchronizer;

import app.transport.storage.EventStore;

import uploader.RetryScheduler;

/**
 * Hands each schedule request to the executor instead of doing the work on the calling thread.
 */
public class DefaultScheduler implements Scheduler {

  public final Executor executor;
  public final Guard guard;
  public final EventStore store;
  public final RetryScheduler uploader;
  public final Synchronizer synchronizer;

  /**
   * The logger is named after TransportRuntime, not this class, so that logger's level and
   * handlers apply.
   */
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public DefaultScheduler(
      Executor executor,
      Guard guard,
      RetryScheduler uploader,
      EventStore store,
      Synchronizer synchronizer) {

    this.executor = executor;
    this.guard = guard;
    this.uploader = uploader;
    this.store = store;
    this.synchronizer = synchronizer;
  }

  @Override
  public void schedule(TransportContext transportContext, EventTask eventTaskIntent, ScheduleCallback callback) {
    // Returns at once. The callback goes to the runnable and is not invoked here.
    executor.execute(new ScheduleRunnable(
        this, transportContext, callback, eventTaskIntent
    ));
  }
}
