/*
 * Lazily yields items from a start function, then repeatedly from a successor function, and stops
 * at the first null. Each iterator restarts from start.
 */
package sequence.util

class GeneratedSequence<T : Any>(
        private val start: () -> T?,
        private val next: (existing: T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = SequenceIterator()

    private inner class SequenceIterator : Iterator<T> {
        var nextItem: T? = null

        // -2: not started, -1: next item not computed yet, 0: exhausted, 1: next item ready
        var nextState = -2

        fun calcNext() {
            // The !! holds because calcNext only reaches next after a non-null item was produced.
            nextItem = if (nextState == -2) start() else this@GeneratedSequence.next(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item as consumed, so the next call computes its successor.
            nextState = -1
            return result
        }
    }
}
