/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The logging options, a plain holder (equal options share one logger).
 */
package visionlog;

import java.util.Objects;

import priority.LogPriority;

public final class LoggingOptions {
    public final String libraryName;
    public final boolean enableClearcut;
    public final boolean enableFirelog;
    public final LogPriority priority;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean enableClearcut, boolean enableFirelog, LogPriority priority, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableClearcut = enableClearcut;
        this.enableFirelog = enableFirelog;
        this.priority = priority;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoggingOptions)) return false;
        LoggingOptions other = (LoggingOptions) o;
        return libraryName.equals(other.libraryName) && enableClearcut == other.enableClearcut
                && enableFirelog == other.enableFirelog && priority == other.priority
                && firelogEventType == other.firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraryName, enableClearcut, enableFirelog, priority, firelogEventType);
    }
}
