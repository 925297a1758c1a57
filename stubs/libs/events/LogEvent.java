/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). A log event, a plain holder.
 */
package events;

import instances.LogEventBuilder;
import visionlog.ImageInfo;

public final class LogEvent {
    public final int type;
    public final ImageInfo imageInfo;

    public LogEvent(LogEventBuilder builder) {
        this.type = builder.type;
        this.imageInfo = builder.imageInfo;
    }
}
