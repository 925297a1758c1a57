/*
 * Walks a multimap's keys by stepping through its entry iterator and returning each entry's key,
 * keeping that entry so remove can act on it. remove deletes the whole key, lowers the owning
 * map's total by the number of values under it and empties that collection, and it needs a next
 * call first.
 */
package app.barcode2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.network.error.AppExtensionsKt;

public final class KeyIterator implements Iterator {
    public final Iterator delegate;
    public Map.Entry current;
    public final KeySet owner;

    public KeyIterator(KeySet keySet, Iterator iterator) {
        owner = keySet;
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = (Map.Entry) delegate.next();
        this.current = next;
        return next.getKey();
    }

    @Override
    public final void remove() {
        AppExtensionsKt.checkState(this.current != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.current.getValue();
        this.delegate.remove();
        MultimapBase.subtractSize(owner.map, collection.size());
        collection.clear();
        this.current = null;
    }
}
