/*
 * Key view of a map in which contains, size and isEmpty all delegate to the wrapped map.
 */
package app.barcode2;

import java.util.Map;
import java.util.Objects;

public class MapKeyView<K, V> extends AbstractCollectionView<K> {
    public final Map<K, V> map;

    public MapKeyView(Map<K, V> map) {
        // A null map is rejected at construction, so these methods never run on a null map.
        Objects.requireNonNull(map);
        this.map = map;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
}
