/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). One scanner logger per library name.
 */
package shared;

import java.util.HashMap;
import java.util.Map;

public final class ScannerLoggers {
    private static final Map<String, ScannerLogger> LOGGERS = new HashMap<>();

    public static synchronized ScannerLogger get(String library) {
        ScannerLogger logger = LOGGERS.get(library);
        if (logger == null) {
            logger = new ScannerLogger(library);
            LOGGERS.put(library, logger);
        }
        return logger;
    }
}
