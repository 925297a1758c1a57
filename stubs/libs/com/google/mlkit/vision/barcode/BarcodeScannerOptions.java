/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The scanner options: the barcode formats (256 = QR code) and an optional executor.
 */
package com.google.mlkit.vision.barcode;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class BarcodeScannerOptions {
    public final int formats;
    public final Executor executor;

    public BarcodeScannerOptions(int formats, Executor executor) {
        this.formats = formats;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BarcodeScannerOptions && ((BarcodeScannerOptions) o).formats == formats
                && Objects.equals(((BarcodeScannerOptions) o).executor, executor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formats, executor);
    }
}
