package transport;

/** Sends events, either directly or with a {@link ScheduleCallback}. */
public interface EventSender<T> {

  void send(Event<T> event);

  /**
   * The callback receives the outcome of the scheduled send.
   */
  void schedule(Event<T> event, ScheduleCallback callback);
}
