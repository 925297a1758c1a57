/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). A lazy instance map: one object per key, made on first use; kind 2 holds loggers (one per
 * logging options), any other kind holds barcode detectors (one per scanner options).
 */
package instances;

import java.util.HashMap;
import java.util.Map;

import scanner.BarcodeDetector;
import visionlog.LoggingOptions;
import visionlog.VisionLogger;

public final class InstanceMap {
    private final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public InstanceMap(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = kind == 2 ? new VisionLogger((LoggingOptions) key) : new BarcodeDetector();
            instances.put(key, instance);
        }
        return instance;
    }
}
