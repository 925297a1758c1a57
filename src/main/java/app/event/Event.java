package app.event;

/**
 * Wrapper for data that represents an event.
 */
public class Event<T> {
    /**
     * Payload handed to at most one observer callback; null is allowed but never delivered.
     */
    public final T content;
    /**
     * Set once the content has been consumed, so later deliveries skip it.
     */
    public boolean handled;

    public Event(T content) {

        this.content = content;
    }
}
