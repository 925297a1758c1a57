/*
 * Declares storage for transport events, grouped by transport context. Callers persist an event
 * and get a PersistedEvent back, check for and load pending events, and delete them or remove them
 * by id. They can also list the contexts, keep a next-call time for each context, and run a
 * clean-up that reports an int count. Because it extends Closeable, callers close the store when
 * they are done with it.
 */
package app.transport.storage;

import java.io.Closeable;

public interface EventStore extends Closeable
{
    PersistedEvent persistEvent(com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event);

    boolean hasPendingEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

    Iterable<PersistedEvent> loadEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

    void deleteEvents(Iterable<PersistedEvent> events);

    Iterable<com.google.android.datatransport.runtime.TransportContext> loadTransportContexts();

    long getNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext);

    void recordNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext, long nextCallTime);

    int cleanUp();

    void removeEventsById(Iterable<PersistedEvent> events);
}
