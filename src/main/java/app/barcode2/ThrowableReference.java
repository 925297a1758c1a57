/*
 * Weak reference to a Throwable that compares by identity. It keeps the identity hash taken at
 * construction, so its hash code stays fixed after the referent is collected, and it is enqueued
 * on the given queue at that point.
 */
package app.barcode2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableReference(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        this.identityHash = System.identityHashCode(th);
    }

    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableReference throwableReference = (ThrowableReference) obj;
        // Two cleared references with the same saved hash are equal, because both get() calls
        // return null.
        return this.identityHash == throwableReference.identityHash && get() == throwableReference.get();
    }

    public final int hashCode() {
        return this.identityHash;
    }
}
