/*
 * A marker coroutine context element, found in a context through its companion Key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

public class ContextElement: CoroutineContext.Element {
    public companion object Key : CoroutineContext.Key<ContextElement>

    override val key: CoroutineContext.Key<ContextElement>
        get() = Key
}
