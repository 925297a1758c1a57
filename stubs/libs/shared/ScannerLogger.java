/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The scanner's logger, a plain holder of its library name.
 */
package shared;

public final class ScannerLogger {
    public final String library;

    public ScannerLogger(String library) {
        this.library = library;
    }
}
