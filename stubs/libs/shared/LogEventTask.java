/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The task that hands a log event to a logger; the logger keeps it (nothing is sent).
 */
package shared;

import events.LogEvent;
import visionlog.EventName;
import visionlog.VisionLogger;

public final class LogEventTask implements Runnable {
    private final VisionLogger logger;
    private final LogEvent event;
    private final EventName name;

    public LogEventTask(VisionLogger logger, LogEvent event, EventName name) {
        this.logger = logger;
        this.event = event;
        this.name = name;
    }

    @Override
    public void run() {
        logger.record(name, event);
    }
}
