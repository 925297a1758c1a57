/*
 * Contract for scheduling one event for a transport context, passing along a callback for the
 * outcome.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
  void schedule(TransportContext transportContext, EventInternal eventTaskIntent, TransportScheduleCallback callback);
}
