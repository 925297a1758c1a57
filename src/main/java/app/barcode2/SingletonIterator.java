/*
 * Yields a single element, possibly null, exactly once. The consumed flag flips on the first
 * next(), after which hasNext is false and next throws NoSuchElementException.
 */
package app.barcode2;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator
{
    public boolean consumed;
    public final Object element;
    
    public SingletonIterator(final Object element) {
        this.element = element;
    }
    
    @Override
    public Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
    
    @Override
    public boolean hasNext() {
        return !this.consumed;
    }
}
