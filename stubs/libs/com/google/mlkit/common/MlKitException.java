/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The exception of a failed detection, with its error code.
 */
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
