/*
 * An immutable Event holding a payload and a priority. The code is never kept, so getCode, equals,
 * hashCode and toString all treat it as null.
 */
package transport;

public final class AutoValue_Event<T> extends Event<T> {

  public final T payload;
  public final Priority priority;

  // The code is not stored; getCode() always returns null.
  public AutoValue_Event(
      Integer code,
      T payload,
      Priority priority) {
    // Only the payload is checked; priority is stored as given.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return null;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=null"
        + ", payload=" + payload
        + ", priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      // Another Event matches only if its code is also null and its payload and priority are
      // equal.
      return (that.getCode() == null)
           && (this.payload.equals(that.getPayload()))
           && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The two multiplications with no term between them stand for the null code, so only payload
    // and priority change the hash. h goes from 1 to 1000003 squared, wrapping in int, is mixed
    // with payload.hashCode(), then is multiplied again and mixed with priority.hashCode().
    h$ *= 1000003;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
