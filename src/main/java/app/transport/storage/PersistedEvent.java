package app.transport.storage;

import com.google.auto.value.AutoValue;

/**
 * AutoValue type. PersistedEventValue is its concrete implementation, with value equality.
 */
@AutoValue
public abstract class PersistedEvent {
    public abstract g8.f_2 getEvent();

    public abstract long getId();

    public abstract g8.i_2 getTransportContext();
}
