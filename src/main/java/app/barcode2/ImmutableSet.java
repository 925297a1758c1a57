/*
 * Base for read-only hash sets. Its static builder turns an array into an empty set, a singleton,
 * or a set backed by an open-addressed table. constructFromArray removes duplicates by linear
 * probing into a power-of-two table sized by chooseTableSize and packs the unique elements to the
 * front of the input array. When duplicates leave the table oversized, it rebuilds with a smaller
 * one. Equality follows the Set contract, and the hash code is the sum of the element hashes.
 */
package app.barcode2;

import app.network.error.AppExtensionsKt;
import common.ObjectUtils;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet<E> extends AbstractImmutableCollection<E> implements Set<E> {
    public static final int DEFAULT_HASH;
    public transient ImmutableList<E> cachedAsList;
    
    static {
        DEFAULT_HASH = 0;
    }
    
    /**
     * Returns the smallest power of two, starting from the one above setSize - 1, whose 0.7 share
     * still reaches setSize. A setSize of 5 gives 8, since 8 * 0.7 = 5.6. A setSize of 6 gives 16,
     * because 5.6 < 6. Sizes under 2 count as 2.
     */
    public static int chooseTableSize(final int setSize) {
        final int max = Math.max(setSize, 2);
        // 751619276 is 0.7 of 2^30, rounded down. From that size on, the table is capped at 2^30
        // slots, and sizes of 2^30 or more are rejected.
        if (max >= 751619276) {
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        int n;
        int i;
        for (i = (n = Integer.highestOneBit(max - 1) << 1); n * 0.7 < max; n = i) {
            i += i;
        }
        return i;
    }
    
    /**
     * Reorders array in place and nulls the slots past the unique count, so callers should not
     * rely on its contents afterwards.
     */
    public static <E> ImmutableSet<E> constructFromArray(final int n, final Object... array) {
        if (n == 0) {
            return (ImmutableSet<E>)RegularImmutableSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonImmutableSet<E>((E)array[0]);
        }
        final int tableSize = chooseTableSize(n);
        final Object[] table = new Object[tableSize];
        final int mask = tableSize - 1;
        int index = 0;
        int hashSum = 0;
        int uniques = 0;
        // Open-addressing insert; duplicates are dropped and uniques are packed to the front of the array.
        while (index < n) {
            final Object element = array[index];
            ObjectUtils.checkNonNullElement(element, index);
            final int hashCode = element.hashCode();
            // Probing starts at the smeared hash. When a slot holds a different element, it moves
            // one slot along, wrapping through the mask. An equal element ends the probe without
            // being counted again.
            int probe = AppExtensionsKt.smearHashCode(hashCode);
            while (true) {
                final int slot = probe & mask;
                final Object existing = table[slot];
                if (existing == null) {
                    array[uniques] = element;
                    table[slot] = element;
                    hashSum += hashCode;
                    ++uniques;
                }
                else if (!existing.equals(element)) {
                    ++probe;
                    continue;
                }
                ++index;
                break;
            }
        }
        Arrays.fill(array, uniques, n, null);
        if (uniques == 1) {
            return new SingletonImmutableSet<E>((E)array[0], hashSum);
        }
        // Example: [a, b, a] gets an 8-slot table and 2 uniques. chooseTableSize(2) is 4, which is
        // at least half of 8, so the table is kept and the array is cut to length 2. Once there
        // are six or more uniques the array stays at full length with trailing nulls. Heavy
        // duplication instead leads to a rebuild from the uniques alone.
        if (chooseTableSize(uniques) >= tableSize / 2) {
            final Object[] copy = uniques < 6 ? Arrays.copyOf(array, uniques) : array;
            return new RegularImmutableSet<E>(copy, hashSum, table, mask, uniques);
        }
        return constructFromArray(uniques, array);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Two sets with cached, differing hash codes cannot be equal, so the element-by-element
        // check is skipped.
        if (o instanceof ImmutableSet && this.isHashCodeCached() && ((ImmutableSet)o).isHashCodeCached() && this.hashCode() != o.hashCode()) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            final Set set = (Set)o;
            try {
                // A set that throws on contains, for an incompatible type or null, counts as
                // unequal.
                return this.size() == set.size() && this.containsAll(set);
            }
            catch (final NullPointerException | ClassCastException ex) {
                return false;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        final Iterator<E> iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int hashCode;
            // Null elements add 0, which keeps the sum in line with the Set hashCode contract.
            if (next != null) {
                hashCode = next.hashCode();
            }
            else {
                hashCode = 0;
            }
            n += hashCode;
        }
        return n;
    }
    
    @Override
    public Iterator iterator() {
        return this.uncheckedIterator();
    }
    
    public boolean isHashCodeCached() {
        throw null;
    }
}
