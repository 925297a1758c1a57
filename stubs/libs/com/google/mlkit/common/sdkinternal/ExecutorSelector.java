/*
 * STAND-IN for ML Kit barcode scanning (its public com.google.mlkit.vision.barcode.common names are
 * not served here, and the served older version's detector is native code that does not load on
 * the JVM). The executor selector: provides the executor that detection runs on.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorSelector {
    public final Provider<Executor> provider = () -> MLTaskExecutor.INSTANCE;
}
