/*
 * Same two-step state machine as SuspendBlock, but built on ContinuationImpl with an explicit
 * continuationContext. Label 0 starts block with this object as its continuation, label 1 returns
 * the resumed value, and a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [SuspendBlock], for a continuation that runs in its own coroutine context.
 */
class SuspendBlockWithContext<R, T>(
    @JvmField val completion: Continuation<T>,
    @JvmField val completionContext: CoroutineContext,
    continuation: Continuation<Any?>,
    continuationContext: CoroutineContext,
    @JvmField val block: suspend R.() -> T,
    @JvmField val receiver: R
) : ContinuationImpl(continuation, continuationContext) {

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure delivered on the starting resume, so block never runs on a
                // failed result.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                // Rethrows a failure block resumed with, so the error propagates instead of being
                // passed on as a value.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
