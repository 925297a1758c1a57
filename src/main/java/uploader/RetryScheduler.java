/*
 * Contract for scheduling another upload attempt for a transport context under a given attempt
 * number.
 */
package uploader;

import com.google.android.datatransport.runtime.TransportContext;

public interface RetryScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
