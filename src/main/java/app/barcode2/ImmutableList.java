/*
 * Base for read-only random-access lists. Every mutator throws UnsupportedOperationException, and
 * the read operations (search, equality, hashing, sublists, iteration) rely only on the size() and
 * get(i) that subclasses supply. Zero-length results share RegularImmutableList.EMPTY, and all
 * empty lists share one EMPTY iterator, so nothing is allocated for them. Sublists are
 * ImmutableSubList views over this list, given by an offset and a length.
 */
package app.barcode2;

import app.network.error.AppExtensionsKt;
import common.ObjectUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractImmutableCollection<E> implements List<E>, RandomAccess
{
    /**
     * Iterator at position 0 over the shared empty list. listIterator returns it for every empty
     * list.
     */
    public static final IncludeToolbarBinder<Object> EMPTY;
    
    static {
        EMPTY = new ImmutableListIteratorImpl<Object>(RegularImmutableList.EMPTY, 0);
    }
    
    /**
     * Only the first n slots of array are used. When n is 0 the array is ignored and the shared
     * empty instance is returned.
     */
    public static <E> ImmutableList<E> of(final Object[] array, final int n) {
        if (n == 0) {
            return (ImmutableList<E>)RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<E>(array, n);
    }
    
    @Deprecated
    @Override
    public final void add(final int n, final E o) {
        throw new UnsupportedOperationException();
    }
    
    @Deprecated
    @Override
    public final boolean addAll(final int n, final Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    @Override
    public final UnmodifiableIterator<E> uncheckedIterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Any List with the same size and pairwise-equal elements counts as equal. RandomAccess
        // lists are compared by index, and other lists by stepping both iterators together.
        if (o instanceof List) {
            final List list = (List)o;
            if (this.size() == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < this.size(); ++i) {
                        if (!ObjectUtils.equal(this.get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                final Iterator<Object> iterator = (Iterator<Object>)this.iterator();
                final Iterator<Object> iterator2 = (Iterator<Object>)list.iterator();
                while (iterator.hasNext()) {
                    if (!iterator2.hasNext() || !ObjectUtils.equal(iterator.next(), iterator2.next())) {
                        return false;
                    }
                }
                // Once this list's elements run out, any element left in the other list makes the
                // two unequal.
                if (iterator2.hasNext()) {
                    b = false;
                }
                return b;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from h = 1 and folds in each element as h = 31 * h + hash, the java.util.List
        // hashCode formula. For two elements with hashes a and b the result is (31 + a) * 31 + b.
        final int size = this.size();
        int objectRawHashCode = 1;
        for (int i = 0; i < size; ++i) {
            objectRawHashCode = objectRawHashCode * 31 + this.get(i).hashCode();
        }
        return objectRawHashCode;
    }
    
    @Override
    public final int indexOf(final Object o) {
        // A null argument never matches, so the method returns -1 without scanning.
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Writes the elements into array from offset n onward and returns the next free index. With
     * size 3 and n 2 it fills slots 2 to 4 and returns 5.
     */
    @Override
    public int copyIntoArray(final Object[] array, final int n) {
        for (int size = this.size(), i = 0; i < size; ++i) {
            array[n + i] = this.get(i);
        }
        return n + size;
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        // Same null rule as indexOf, but the scan runs from the back so the last match wins.
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public ImmutableList<E> subList(int n, int size) {
        // The second argument is an exclusive end index, and subtracting the start turns it into a
        // length. For example, subList(1, 4) on a five-element list becomes an ImmutableSubList
        // with offset 1 and length 3.
        AppExtensionsKt.checkPositionIndexes(n, size, this.size());
        size -= n;
        // A full range returns this list itself, and an empty range returns the shared empty list.
        if (size == this.size()) {
            return this;
        }
        if (size == 0) {
            return (ImmutableList<E>)RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, n, size);
    }
    
    @Override
    public final IncludeToolbarBinder listIterator(final int n) {
        final int size = this.size();
        // Position size is allowed and gives an iterator that starts past the last element.
        if (n < 0 || n > size) {
            throw new IndexOutOfBoundsException(AppExtensionsKt.badPositionIndexMessage(n, size, "index"));
        }
        if (this.isEmpty()) {
            return ImmutableList.EMPTY;
        }
        return new ImmutableListIteratorImpl<E>(this, n);
    }
    
    @Deprecated
    @Override
    public final E remove(final int n) {
        throw new UnsupportedOperationException();
    }
    
    @Deprecated
    @Override
    public final E set(final int n, final E o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }
}
