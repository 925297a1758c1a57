/*
 * STAND-IN for the camera library's io.fotoapparat.result.PendingResult (not served here): a result
 * of a camera operation, handed to a callback on the main thread.
 */
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PendingResult<T> {
    private final T value;

    public PendingResult(T value) {
        this.value = value;
    }

    public void whenAvailable(Function1<? super T, ?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
    }
}
