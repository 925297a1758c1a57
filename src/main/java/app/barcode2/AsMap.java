/*
 * Presents a multimap's key-to-collection map as a java.util.Map view whose mutating operations
 * keep MultimapBase.totalSize equal to the number of values still held. Reads pass through to
 * backingMap, and values come back in the multimap's wrapped form. Removals subtract each dropped
 * collection's size from the shared total before emptying the collection, so views still holding
 * it see it empty.
 */
package app.barcode2;

import app.network.error.AppExtensionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AsMap extends AbstractMapView {
    /**
     * The key-to-collection map this view reads and edits. It may be the multimap's own backingMap
     * or a different map, and clear() tells the two apart by identity.
     */
    public final transient Map backingMap;
    public final MultimapBase multimap;
    
    public AsMap(final MultimapBase multimap, final Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }
    
    @Override
    public void clear() {
        final Map backingMap = this.backingMap;
        final MultimapBase multimap = this.multimap;
        final Map backingMap2 = multimap.backingMap;
        // When the view covers the whole multimap, every collection is emptied, then the map is
        // cleared and the total reset to zero in one step, with no per-entry bookkeeping.
        if (backingMap == backingMap2) {
            final Iterator<Collection> iterator = multimap.backingMap.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().clear();
            }
            this.multimap.backingMap.clear();
            this.multimap.totalSize = 0;
        }
        else {
            final Iterator entryIterator = this.backingMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)entryIterator.next();
                final Collection collection = (Collection)entry.getValue();
                final Object key = entry.getKey();
                this.multimap.wrapCollection(key, (Collection)entry.getValue());
                AppExtensionsKt.checkState(collection != null, "no calls to next() since the last call to remove()");
                // Otherwise each entry is removed through the iterator and its size is subtracted
                // before clear(). Reading the size after clearing would give zero and leave
                // totalSize too high.
                entryIterator.remove();
                MultimapBase.decrementTotalSize(this.multimap, collection.size());
                collection.clear();
            }
        }
    }
    
    @Override
    public boolean containsKey(final Object o) {
        final Map backingMap = this.backingMap;
        Objects.requireNonNull(backingMap);
        boolean containsKey = false;
        // A key of a type the map rejects, or a null it rejects, yields false instead of an
        // exception.
        try {
            containsKey = backingMap.containsKey(o);
        }
        catch (final ClassCastException ex) {}
        catch (final NullPointerException ex2) {}
        return containsKey;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || this.backingMap.equals(o);
    }
    
    @Override
    public Object get(final Object o) {
        final Map backingMap = this.backingMap;
        Objects.requireNonNull(backingMap);
        Object value = null;
        try {
            value = backingMap.get(o);
        }
        catch (final ClassCastException ex) {}
        catch (final NullPointerException ex2) {}
        final Collection collection = (Collection)value;
        if (collection == null) {
            return null;
        }
        // Returns the multimap's wrapped form of the stored collection rather than the raw one.
        return this.multimap.wrapCollection(o, collection);
    }
    
    @Override
    public int hashCode() {
        return this.backingMap.hashCode();
    }
    
    @Override
    public Set keySet() {
        return this.multimap.createKeySet();
    }
    
    @Override
    public Object remove(final Object o) {
        final Collection collection = (Collection)this.backingMap.remove(o);
        if (collection == null) {
            return null;
        }
        // The returned collection is a fresh ArrayList holding the removed values, so the caller
        // keeps them after the original is cleared. createCollection has to produce an ArrayList,
        // or the cast below fails.
        final Collection collection2 = this.multimap.createCollection();
        ((ArrayList)collection2).addAll(collection);
        MultimapBase.decrementTotalSize(this.multimap, collection.size());
        collection.clear();
        return collection2;
    }
    
    @Override
    public int size() {
        return this.backingMap.size();
    }
    
    @Override
    public String toString() {
        return this.backingMap.toString();
    }
}
