/*
 * RandomAccess variant of the wrapped collection for a multimap key; it passes map, key, list and
 * ancestor unchanged to the base constructor.
 */
package app.barcode2;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollectionBase implements RandomAccess {
    public WrappedRandomAccessList(MultimapBase map, Object key, List delegateList, WrappedCollection ancestor) {
        super(map, key, delegateList, ancestor);
    }
}
