/*
 * Builds a cold Flow that reruns the callable whenever the invalidation tracker reports a change
 * to the given tables, and emits each result. A conflated channel carries the signals, so a burst
 * of invalidations collapses into one rerun. The query runs on the transaction or query
 * dispatcher, and each emit switches back to the collector's context.
 */
package app.coroutines

import app.database.BundleBuilder
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

public fun <R> createFlowCoroutine(
    tableNames: Array<out String>,
    inTransaction: Boolean,
    database: RoomDatabase,
    callable: Callable<R>
): Flow<R> = kotlinx.coroutines.flow.flow {
    // A conflated channel keeps at most one pending signal, so trySend never suspends.
    val channel = Channel<Unit>(Channel.CONFLATED)
    val observer = object: InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: MutableSet<String>) {
            channel.trySend(Unit)
        }
    }
    channel.trySend(Unit) // Initial signal to perform first query.

    val scope = coroutineContext
    val contextElement = scope[ContextElement.Key]

    withContext(
        if (inTransaction) BundleBuilder.getTransactionDispatcher(database)
        else BundleBuilder.getQueryDispatcher(database)
    ) {
        database.invalidationTracker.addObserver(observer)
        try {
            for (item in channel) {
                val currentResult = callable.call()
                withContext(scope) {
                    emit(currentResult)
                }
            }
        } finally {
            // Runs on normal end, on failure and on cancellation, so the observer never outlives
            // the collection.
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
