/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). A detected barcode with its raw value.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
