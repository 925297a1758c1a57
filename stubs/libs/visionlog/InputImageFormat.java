/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The format of a logged input image.
 */
package visionlog;

public enum InputImageFormat {
    NV21
}
