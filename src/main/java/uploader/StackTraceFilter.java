/*
 * One class serves two unrelated roles that reuse the same three fields; the constructor chosen
 * decides the role. Built from a frame limit and trimming strategies, it shortens a stack trace by
 * trying each strategy in turn and falling back to a middle-out trim. Built from an uploader, a
 * context and an attempt number, it runs as a critical section that schedules the following
 * attempt. Each method casts the fields back to the types its own constructor stored, so calling
 * it on an instance built for the other role throws ClassCastException.
 */
package uploader;

import model.Element;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class StackTraceFilter implements SynchronizationGuard.CriticalSection, StackTraceTrimmingStrategy {
    public int maxFrames;
    public Object filters;
    public Object next;

    public StackTraceFilter(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.filters = uploader;
        this.next = transportContext;
        this.maxFrames = attemptNumber;
    }

    public StackTraceFilter(int maxFrames, StackTraceTrimmingStrategy[] filters) {
        this.maxFrames = maxFrames;
        this.filters = filters;
        // This fallback trimmer uses the same frame limit and runs only when no filter brings the
        // trace within it.
        this.next = new MiddleOutStrategy(maxFrames, 0);
    }

    public StackTraceFilter(int min, String left, Element right) {
        this.maxFrames = min;
        this.filters = left;
        this.next = right;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // A trace already within the limit is returned as is, without touching any filter.
        if (stackTrace.length <= this.maxFrames) {
            return stackTrace;
        }
        StackTraceElement[] result = stackTrace;
        StackTraceTrimmingStrategy[] strategies = (StackTraceTrimmingStrategy[]) this.filters;
        int count = strategies.length;

        // Each filter works on the original trace until one result is short enough.
        for (int index = 0; index < count; ++index) {
            StackTraceTrimmingStrategy filter = strategies[index];
            if (result.length <= this.maxFrames) {
                break;
            }

            // With a limit of 10 and a 50-frame trace, a first filter's 30-frame result is thrown
            // away when the second filter returns 8 frames. The loop then stops before any third
            // filter runs.
            result = filter.getTrimmedStackTrace(stackTrace);
        }

        if (result.length > this.maxFrames) {
            // Only this fallback trims the filtered result; each filter was given the untrimmed
            // trace.
            result = ((MiddleOutStrategy) this.next).getTrimmedStackTrace(result);
        }

        return result;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.filters;
        TransportContext transportContext = (TransportContext) this.next;
        // The scheduled attempt is one past the stored number, so attempt 2 schedules attempt 3.
        int myAttemptNumber = this.maxFrames + 1;
        uploader.scheduler.schedule(transportContext, myAttemptNumber);
        return null;
    }
}
