/*
 * Keyed values whose lookup by key returns every value for that key as a List.
 */
package app.barcode2;

import java.util.List;

public interface MultiValueMap<K, V> extends KeyedValues<K, V> {
    List<V> getValues(K key);
}
