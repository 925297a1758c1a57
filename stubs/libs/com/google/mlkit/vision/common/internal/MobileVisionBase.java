/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The detector base: runs its detector on the input image through its task queue, on its
 * executor, until closed.
 */
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.TaskQueue;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import scanner.BarcodeDetector;

public class MobileVisionBase {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TaskQueue detectionTask = new TaskQueue();
    public final CancellationTokenSource cancellationSource = new CancellationTokenSource();
    public final Executor executor;
    public final BarcodeDetector detector;

    public MobileVisionBase(BarcodeDetector detector, Executor executor) {
        this.detector = detector;
        this.executor = executor;
    }

    /**
     * Detects on the calling thread and ignores closed; ML Kit's process() queues a task.
     */
    public List<?> detect(InputImage image) {
        return detector.detect(image);
    }
}
