/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The name of a logged event.
 */
package visionlog;

public enum EventName {
    INPUT_IMAGE_CONSTRUCTION
}
