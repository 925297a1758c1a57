package transport;

/**
 * Creates event senders.
 */
public interface TransportFactory {

  /* Creates an EventSender with the specified name, type, encoding and encoder. */
  <T> EventSender<T> create(String name, Class<T> type, Encoding encoding, Encoder<T, byte[]> encoder);
}
