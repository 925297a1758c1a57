/*
 * An event carrying a payload and a priority. veryLow and highest each build one with the matching
 * Priority and a null code.
 */
package transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {

    public static <T> Event<T> veryLow(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> highest(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.HIGHEST);
    }

    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
