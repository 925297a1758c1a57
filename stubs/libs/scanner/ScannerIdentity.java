/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The library name the scanner's logger is kept under.
 */
package scanner;

public final class ScannerIdentity {
    public static String get() {
        return "barcode-scanning";
    }
}
