/*
 * Runs a suspend lambda with receiver as a hand-driven continuation. At label 0 it starts block
 * with this object as its continuation, and at label 1 it returns the value it is resumed with.
 * Any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that calls [block] on [receiver] at its first resume and passes the result through at the second.
 */
class SuspendBlock<R, T>(
    @JvmField val completion: Continuation<T>,
    continuation: Continuation<Any?>,
    @JvmField val block: suspend R.() -> T,
    @JvmField val receiver: R
) : RestrictedContinuationImpl(continuation) {

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // The label is set before block runs, so if block suspends and later resumes this
                // object, the next call takes the pass-through branch.
                label = 1
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
