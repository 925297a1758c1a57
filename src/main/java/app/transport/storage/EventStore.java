package app.transport.storage;

import java.io.Closeable;

/**
 * Event storage grouped by transport context. It is Closeable so its owner can close the backing
 * store.
 */
public interface EventStore extends Closeable
{
    PersistedEvent persistEvent(g8.i_2 transportContext, g8.f_2 event);

    boolean hasPendingEvents(g8.i_2 transportContext);

    Iterable<PersistedEvent> loadEvents(g8.i_2 transportContext);

    void deleteEvents(Iterable<PersistedEvent> events);

    Iterable<g8.i_2> loadTransportContexts();

    long getNextCallTime(g8.i_2 transportContext);

    void recordNextCallTime(g8.i_2 transportContext, long nextCallTime);

    int cleanUp();

    void removeEventsById(Iterable<PersistedEvent> events);
}
