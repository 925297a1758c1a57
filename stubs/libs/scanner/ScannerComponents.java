/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The scanner component: one detector per options, and the executor selector.
 */
package scanner;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import instances.InstanceMap;

public final class ScannerComponents {
    public final InstanceMap detectors = new InstanceMap(1);
    public final ExecutorSelector executors = new ExecutorSelector();
}
