/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). A logger: the time each event was last logged, and the events it was handed (kept in
 * memory, nothing is sent).
 */
package visionlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import events.LogEvent;

public final class VisionLogger {
    public final LoggingOptions options;
    public final Map<EventName, Long> lastLogTimes = new HashMap<>();
    public final List<LogEvent> events = new ArrayList<>();

    public VisionLogger(LoggingOptions options) {
        this.options = options;
    }

    public synchronized void record(EventName name, LogEvent event) {
        events.add(event);
    }
}
