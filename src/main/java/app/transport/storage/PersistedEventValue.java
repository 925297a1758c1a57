/*
 * Holds a persisted event's id, transport context and event in final fields, each set once in the
 * constructor. equals and hashCode both use all three parts. equals accepts any PersistedEvent by
 * reading its getters, so equal values stay equal across implementations.
 */
package app.transport.storage;

import java.util.Objects;

public final class PersistedEventValue extends PersistedEvent {
    public final long id;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;
    public final com.google.android.datatransport.runtime.EventInternal event;

    public PersistedEventValue(long id, com.google.android.datatransport.runtime.TransportContext eventContext, com.google.android.datatransport.runtime.EventInternal eventEmptyContext) {
        this.id = id;
        // Rejecting a null context or a null event here lets equals, hashCode and toString call
        // their methods without null checks.
        Objects.requireNonNull(eventContext, "Null transportContext");
        this.transportContext = eventContext;
        Objects.requireNonNull(eventEmptyContext, "Null event");
        this.event = eventEmptyContext;
    }

    @Override
    public com.google.android.datatransport.runtime.EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public com.google.android.datatransport.runtime.TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent PersistedEvent = (PersistedEvent) obj;
            // Returns unequal as soon as the id, context or event differs; the context and the
            // event are compared with their own equals.
            if (this.id != PersistedEvent.getId() || !this.transportContext.equals(PersistedEvent.getTransportContext()) || !this.event.equals(PersistedEvent.getEvent())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the long id into an int by XORing its halves, then applies the
        // XOR-and-multiply-by-1000003 mix with the context hash. The event hash is XORed in last,
        // after the final multiply.
        int hash = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003;
        return this.event.hashCode() ^ hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }
}
