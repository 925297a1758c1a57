/*
 * One provider class whose factoryId picks what get builds: 0 builds a JobInfoScheduler, 1 a
 * WorkInitializer, and any other id an SQLiteEventStore. The four injected providers carry
 * different objects in each mode, so get casts their results to the types each constructor needs.
 * A fresh object is built on every get call, and each provider is queried again each time.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import app.transport.storage.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import di.ModuleFactory;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import uploader.RetryScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public final class ServiceFactory implements ModuleFactory<Object> {

  /**
   * Fixed at construction and read only by get to choose the branch.
   */
  public final int factoryId;

  public final ModuleFactory<Context> contextProvider;

  public final ModuleFactory<EventStore> storeProvider;
  public final ModuleFactory<SchedulerConfig> configProvider;
  public final ModuleFactory<Clock> clockProvider;

  public ServiceFactory(final ModuleFactory contextProvider, final ModuleFactory eventStoreProvider, final ModuleFactory configProvider, final ModuleFactory clockProvider, int id) {
    this.factoryId = id;
    // Every branch assigns the same four providers, so the id changes nothing here. Assigning in
    // each path keeps the final fields definitely assigned.
    switch (this.factoryId) {
      default: {
        this.contextProvider = contextProvider;
        this.storeProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        break;
      }
      case 2: {
        this.contextProvider = contextProvider;
        this.storeProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        break;
      }
      case 1: {
        this.contextProvider = contextProvider;
        this.storeProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        break;
      }
    }
  }

  @Override
  public Object get() {
    switch (this.factoryId) {
      case 0: {
        final Context context = this.contextProvider.get();
        EventStore eventStore = this.storeProvider.get();
        final SchedulerConfig config = this.configProvider.get();
        final Clock clock = this.clockProvider.get();
        return new JobInfoScheduler(context, eventStore, config);
      }
      // Java matches case labels before default whatever their order, so id 1 still reaches case 1
      // below. Only ids other than 0 and 1, such as 2, land here.
      default: {
        // In this mode the first two providers must yield Clock objects, and the other two an
        // EventStoreConfig and a SchemaManager. Any other type fails with ClassCastException when
        // get runs.
        final Clock clock2 = (Clock)this.contextProvider.get();
        final Clock clock3 = (Clock)this.storeProvider.get();
        final Object value = this.configProvider.get();
        final Object value2 = this.clockProvider.get();
        return new SQLiteEventStore(clock2, clock3, (EventStoreConfig)value, (SchemaManager)value2);
      }
      case 1: {
        // Mode 1 reuses the four slots, in order, as the executor, event store, retry scheduler
        // and synchronization guard.
        Executor executor = (Executor)this.contextProvider.get();
        EventStore eventStore2 = this.storeProvider.get();
        RetryScheduler jobInfoScheduler = (RetryScheduler)this.configProvider.get();
        final SynchronizationGuard synchronizer = (SynchronizationGuard)this.clockProvider.get();
        return new WorkInitializer(executor, eventStore2, jobInfoScheduler, synchronizer);
      }
    }
  }
}
