/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). A log event builder, a plain holder.
 */
package instances;

import visionlog.ImageInfo;

public final class LogEventBuilder {
    public final int type;
    public ImageInfo imageInfo;

    public LogEventBuilder(int type) {
        this.type = type;
    }
}
