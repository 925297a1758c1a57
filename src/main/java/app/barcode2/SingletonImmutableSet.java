/*
 * Immutable set that holds one element. Membership, iteration, array copying and toString all work
 * directly on that element. hashCode returns the element's own hash, which matches the Set rule of
 * summing the elements' hashes. The hash is computed lazily and cached.
 */
package app.barcode2;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;
    /**
     * A value of 0 means the hash has not been computed yet. So an element whose hash is 0 is
     * rehashed on every call, and isHashCodeCached stays false for it.
     */
    public transient int cachedHash;

    public SingletonImmutableSet(E obj) {
        Objects.requireNonNull(obj);
        this.element = obj;
    }

    @Override 
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override 
    public final UnmodifiableIterator<E> copyAsSet() {
        return new SingletonIterator(this.element);
    }

    @Override 
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        int hashCode = this.element.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override 
    public final int copyIntoArray(Object[] objArr, int i) {
        // Writes the element at offset i and returns i + 1, the next free slot.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override 
    public final String toString() {
        String obj = this.element.toString();
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }

    /**
     * Takes a precomputed hash and skips the null check that the one-argument constructor makes.
     */
    public SingletonImmutableSet(E obj, int i) {
        this.element = obj;
        this.cachedHash = i;
    }

    @Override 
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override 
    public final boolean isHashCodeCached() {
        return this.cachedHash != 0;
    }

    @Override 
    public final int size() {
        return 1;
    }
}
