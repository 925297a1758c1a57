/*
 * Wraps a throwable as a coroutine context element, found through the Failure key.
 */
package app.failure

import kotlin.coroutines.CoroutineContext

class Failure(val exception: Throwable) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<Failure>

    override val key: CoroutineContext.Key<*> get() = Failure
}
