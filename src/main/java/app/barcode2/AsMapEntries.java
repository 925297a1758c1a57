/*
 * Provides the entry-set view of an AsMap. Membership checks go to the backing map's entry set and
 * iteration goes through AsMapIterator. Removal drops the key from the multimap's backing map and
 * subtracts that key's value count from totalSize.
 */
package app.barcode2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class AsMapEntries extends AbstractMultimapView {
    public final AsMap asMap;
    
    public AsMapEntries(final AsMap asMap) {
        this.asMap = asMap;
    }
    
    @Override
    public boolean contains(final Object object) {
        final Collection entrySet = this.asMap.backingMap.entrySet();
        Objects.requireNonNull(entrySet);
        boolean contains = false;
        try {
            // A ClassCastException or NullPointerException from the entry set means the object
            // cannot be present, so the method returns false.
            contains = entrySet.contains(object);
        }
        catch (final ClassCastException ex) {}
        catch (final NullPointerException ex2) {}
        return contains;
    }
    
    @Override
    public Iterator<Map.Entry> iterator() {
        return new AsMapIterator(this.asMap);
    }
    
    @Override
    public boolean remove(final Object o) {
        // The membership test has to pass before the object is cast to an entry below.
        if (!this.contains(o)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        final MultimapBase multiMap = this.asMap.multimap;
        final Object key = entry.getKey();
        final Map backingMap = multiMap.backingMap;
        Objects.requireNonNull(backingMap);
        Object remove = null;
        try {
            remove = backingMap.remove(key);
        }
        catch (final ClassCastException ex) {}
        catch (final NullPointerException ex2) {}
        // The total shrinks by the collection's size read before clear(). The method returns true
        // even when this second removal finds no collection.
        final Collection collection = (Collection)remove;
        if (collection != null) {
            final int size = collection.size();
            collection.clear();
            multiMap.totalSize -= size;
        }
        return true;
    }
}
