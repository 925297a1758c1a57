/*
 * Defines a value type that pairs a stored event with its long row id and its transport context;
 * PersistedEventValue supplies the fields.
 */
package app.transport.storage;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEvent {
    public abstract com.google.android.datatransport.runtime.EventInternal getEvent();

    public abstract long getId();

    public abstract com.google.android.datatransport.runtime.TransportContext getTransportContext();
}
