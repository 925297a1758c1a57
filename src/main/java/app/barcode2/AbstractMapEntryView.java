/*
 * Provides an entry-set view whose size, emptiness and clearing all come from the map held by
 * EntrySetView. Each of these methods casts this to EntrySetView, so every concrete subclass must
 * be one. Bulk removal and retention first try the general path. When that path throws
 * UnsupportedOperationException, they fall back to work based on an iterator or on keys.
 */
package app.barcode2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import j1.StringFormatter;

public abstract class AbstractMapEntryView<K, V> extends AbstractCollectionView<Map.Entry<K, V>> {
    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        ((EntrySetView) this).map.clear();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        // A null collection fails here, before either path runs.
        Objects.requireNonNull(c);
        try {
            return k9.i1_2.s(this, c);
        } catch (UnsupportedOperationException e) {
            // The fallback receives c's iterator instead of the collection itself.
            return k9.i1_2.k(this, c.iterator());
        }
    }

    @Override
    public final int size() {
        return ((EntrySetView) this).map.size();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            // This gives capacity for c.size() elements under HashSet's 0.75 load factor. Below 3
            // it adds one, so 2 becomes 3. For 12 it computes 12 / 0.75 + 1 = 17. From 2^30 upward
            // it caps at Integer.MAX_VALUE.
            int size = c.size();
            if (size < 3) {
                if (size < 0) {
                    throw new IllegalArgumentException(StringFormatter.concat(52, "expectedSize cannot be negative but was: ", size));
                }
                size++;
            } else {
                size = size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
            }
            Set<Object> newHashSetWithExpectedSize = new HashSet<>(size);
            for (Object obj : c) {
                // Only elements that contains accepts are kept, and each one is cast to Map.Entry
                // to take its key.
                if (contains(obj)) {
                    newHashSetWithExpectedSize.add(((Map.Entry) obj).getKey());
                }
            }
            // Retention then runs on the multimap's key set, so keys with no matching entry in c
            // are removed from the backing multimap.
            return ((EntrySetView) this).map.multimap.keySet().retainAll(newHashSetWithExpectedSize);
        }
    }

    @Override
    public final boolean isEmpty() {
        return ((EntrySetView) this).map.isEmpty();
    }
}
