/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The input image: an NV21 byte buffer with its size, rotation and format.
 */
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public final class InputImage {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    /**
     * Takes any values unchecked; ML Kit's factory methods check the format.
     */
    public InputImage(ByteBuffer buffer, int width, int height, int rotation, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
