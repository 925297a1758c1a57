package app.transport;

import transport.ScheduleCallback;

import runtime.EventTask;
import runtime.TransportContext;

public interface Scheduler {
  /**
   * Schedules eventTaskIntent for transportContext and passes callback along with it.
   */
  void schedule(TransportContext transportContext, EventTask eventTaskIntent, ScheduleCallback callback);
}
