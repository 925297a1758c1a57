/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The task queue: runs a callable on an executor and completes a Task with its result.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public <T> Task<T> run(Executor executor, Callable<T> callable, CancellationToken token) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>(token);
        executor.execute(() -> {
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
