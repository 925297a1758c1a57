/*
 * Walks an AsMap's entries and returns each key paired with the multimap's wrapped collection.
 * remove() drops the current entry and subtracts its value count from the multimap's total.
 */
package app.barcode2;

import app.network.error.AppExtensionsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AsMapIterator implements Iterator {
    /**
     * Raw collection from the last next(). It is null before the first call and after each
     * remove().
     */
    public Collection currentValues;
    public final AsMap owner;
    public final Iterator<Map.Entry> entryIterator;
    
    public AsMapIterator(final AsMap owner) {
        this.owner = owner;
        this.entryIterator = owner.backingMap.entrySet().iterator();
    }
    
    @Override
    public boolean hasNext() {
        return this.entryIterator.hasNext();
    }
    
    @Override
    public void remove() {
        // remove() needs a preceding next(). Two calls in a row fail this check because the first
        // one resets currentValues to null.
        AppExtensionsKt.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        MultimapBase.decrementTotalSize(this.owner.multimap, this.currentValues.size());
        this.currentValues.clear();
        this.currentValues = null;
    }
    
    @Override
    public Object next() {
        final Map.Entry entry = this.entryIterator.next();
        this.currentValues = (Collection)entry.getValue();
        final AsMap owner = this.owner;
        final Object key = entry.getKey();
        final Collection collection = owner.multimap.wrapCollection(key, (Collection)entry.getValue());
        return new ImmutableEntry<>(key, collection);
    }
}
