/*
 * Sends the stored events of one transport context to its backend. upload loads the events under
 * the synchronization guard and returns early if there are none. Otherwise it builds a request
 * from the event payloads and the context extras and sends it. It then passes the response, the
 * events, the context and the attempt number to a second critical section. When the backend name
 * is unknown, nothing is sent; the response comes from BackendResponse.a(), and the batch still
 * reaches that same final step.
 */
package uploader;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import app.holder.TaggedHolder;

import app.menu.AlertMapper;

import app.transport.storage.EventStore;
import app.transport.storage.PersistedEvent;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Uploader {

  public final Context context;
  public final BackendRegistry backendRegistry;
  public final EventStore eventStore;
  public final RetryScheduler scheduler;
  public final Executor executor;
  public final SynchronizationGuard synchronizer;
  public final Clock clock;

  public Uploader(
      Context context,
      BackendRegistry backendRegistry,
      EventStore eventStore,
      RetryScheduler scheduler,
      Executor executor,
      SynchronizationGuard synchronizer,
      Clock clock) {
    this.context = context;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.executor = executor;
    this.synchronizer = synchronizer;
    this.clock = clock;
  }

  public void upload(TransportContext transportContext, int attemptNumber) {
    // The backend is looked up before the events are loaded; a null result is handled below.
    TransportBackend backend = backendRegistry.get(transportContext.getBackendName());

    Iterable<PersistedEvent> persistedEvents =
        (Iterable<PersistedEvent>) synchronizer.runCriticalSection(new TaggedHolder(this, transportContext));
    // With no stored events nothing is sent and the final critical section is skipped.
    if (!persistedEvents.iterator().hasNext()) {
      return;
    }

    BackendResponse backendResponse;
    if (backend == null) {
      AlertMapper.log("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
      backendResponse = BackendResponse.a();
    } else {
      // Only the event payloads go into the request; the persisted wrappers are kept for the final
      // step.
      ArrayList eventInternals = new ArrayList<>();
      for (PersistedEvent persistedEvent : persistedEvents) {
        eventInternals.add(persistedEvent.getEvent());
      }
      BackendRequest request =
          new BackendRequest(eventInternals, transportContext.getExtras(), null);
      backendResponse = backend.send(request);
    }

    // This runs in its own critical section, separate from the one that loaded the events, so the
    // guard is not held while the backend sends.
    synchronizer.runCriticalSection(
        new androidx.navigation.i_2(
            this, backendResponse, persistedEvents, transportContext, attemptNumber));
  }
}
