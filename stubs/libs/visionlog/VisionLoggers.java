/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The logger registry: the libraries that log to Clearcut (none here) and the loggers.
 */
package visionlog;

import java.util.Collections;
import java.util.Set;

import instances.InstanceMap;

public final class VisionLoggers {
    public static final Set<String> clearcutLibraries = Collections.emptySet();
    public static InstanceMap instances;
}
