package app.flow

import kotlinx.coroutines.flow.internal.NullSurrogate

/**
 * Passes on an upstream value only when its [transform] key is not equivalent to the key of the last value passed on.
 */
public class DistinctFlow<T> constructor(
    @JvmField val upstream: FlowSource<T>,
    @JvmField val transform: T.() -> Any?,
    @JvmField val areEquivalent: (old: Any?, new: Any?) -> Boolean
) : FlowSource<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // NullSurrogate means nothing has passed yet, so the first value is always emitted, even
        // when its key is null.
        var lastValue: Any? = NullSurrogate
        upstream.collect { emitted ->
            val newValue = emitted.transform()
            if (lastValue === NullSurrogate || !areEquivalent(lastValue, newValue)) {
                lastValue = newValue
                collector.emit(emitted)
            }
        }
    }
}
