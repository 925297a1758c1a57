/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The barcode scanner: a detector base for the given options.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import scanner.BarcodeDetector;
import shared.ScannerLogger;

public final class BarcodeScannerImpl extends MobileVisionBase {
    public final BarcodeScannerOptions options;
    public final ScannerLogger logger;

    public BarcodeScannerImpl(BarcodeScannerOptions options, BarcodeDetector detector, Executor executor, ScannerLogger logger) {
        super(detector, executor);
        this.options = options;
        this.logger = logger;
    }
}
