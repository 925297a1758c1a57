/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The shared background executor.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MLTaskExecutor implements Executor {
    public static final MLTaskExecutor INSTANCE = new MLTaskExecutor();
    private final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable runnable) {
        service.execute(runnable);
    }
}
