/*
 * Live entry-set view of a CompactHashMap. Each operation first asks the map for its delegate and,
 * when there is one, forwards to the delegate's entry set. Otherwise the operation works directly
 * on the compact table, entries, keys and values arrays. Removing or clearing through the view
 * changes the backing map.
 */
package app.barcode2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet<Map.Entry> {
    public final CompactHashMap backingMap;

    public EntrySetView(CompactHashMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Map delegate = this.backingMap.delegate();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        int index = this.backingMap.indexOf(entry.getKey());
        // An entry counts as contained only if its key is present and the stored value equals its
        // value, so the same key with a different value is not found.
        return index != -1 && collect.MapSupport.equal(this.backingMap.values[index], entry.getValue());
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        CompactHashMap compactHashMap = this.backingMap;
        Map delegate = compactHashMap.delegate();
        return delegate != null ? delegate.entrySet().iterator() : (Iterator<Map.Entry>) (Iterator) new EntryIterator(compactHashMap);
    }

    @Override
    public final boolean remove(Object o) {
        Map delegate = this.backingMap.delegate();
        if (delegate != null) {
            return delegate.entrySet().remove(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // A map whose storage is not yet allocated holds nothing, so there is nothing to remove.
        if (this.backingMap.needsAllocation()) {
            return false;
        }
        int mask = this.backingMap.hashMask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        CompactHashMap compactHashMap = this.backingMap;
        // The result is the freed slot index; -1 means no entry was removed and the map is left
        // untouched.
        int removed = collect.MapSupport.removeEntry(key, value, mask, compactHashMap.table, compactHashMap.entries, compactHashMap.keys, compactHashMap.values);
        if (removed == -1) {
            return false;
        }
        // The freed slot is refilled before size shrinks, and the modification count then records
        // the structural change.
        this.backingMap.moveLastEntry(removed, mask);
        CompactHashMap map = this.backingMap;
        map.size--;
        map.incrementModCount();
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
