package app.flow

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Base class for [FlowSource] implementations whose values are emitted through a [SafeCollector].
 */
public abstract class AbstractFlow<T : Any?> : FlowSource<T> {

    /**
     * Collects the given [collector] into this flow by invoking [doCollect] method.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        // The safe collector is built with the context of the coroutine calling collect, so
        // emissions are checked against that context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            doCollect(safeCollector)
        } finally {
            // Runs even when doCollect throws or is cancelled, so the intercepted state is always
            // released.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Emits this flow's values into [collector], which is already wrapped in a [SafeCollector].
     */
    abstract suspend fun doCollect(collector: FlowCollector<T>)
}
