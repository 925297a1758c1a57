package transport;

/** Converts a value of one type into another. */
public interface Encoder<T, U> {

  /**
   * Used by TransportFactory with U as byte[] to serialise payloads.
   */
  U apply(T input);
}
