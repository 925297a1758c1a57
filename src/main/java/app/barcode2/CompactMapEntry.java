/*
 * Entry view over a CompactHashMap that keeps its key and treats the saved slot index only as a
 * hint. Reads and writes go to the map's delegate when there is one; otherwise they first
 * revalidate the index against the key array.
 */
package app.barcode2;

import java.util.Map;

public final class CompactMapEntry extends MapEntryBase {
    public final CompactHashMap map;
    public int index;
    public final Object key;

    public CompactMapEntry(CompactHashMap map, int index) {
        this.map = map;
        this.key = map.keys[index];
        this.index = index;
    }

    // Re-locates the key when the map changed since this entry was created.
    public final void refreshIndex() {
        int i = this.index;
        // The index is stale when it is -1, at or past size, or holds another key. For example, an
        // entry at index 2 of a three-entry map is looked up again once a removal shrinks size to
        // 2.
        if (i == -1 || i >= this.map.size() || !collect.MapSupport.equal(this.key, this.map.keys[this.index])) {
            CompactHashMap compactHashMap = this.map;
            Object currentKey = this.key;
            Object notFound = CompactHashMap.NOT_FOUND;
            this.index = compactHashMap.indexOf(currentKey);
        }
    }

    @Override // app.barcode2.MapEntryBase
    public final Object getKey() {
        return this.key;
    }

    @Override // app.barcode2.MapEntryBase
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.map.values[i];
    }

    @Override // app.barcode2.MapEntryBase
    public final Object setValue(Object value) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        // If the key has been removed, setValue puts it back through put and returns null as the
        // previous value.
        if (i == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object[] values = this.map.values;
        Object previous = values[i];
        values[i] = value;
        return previous;
    }
}
