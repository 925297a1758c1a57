/*
 * Concrete list multimap that keeps its keys in a CompactHashMap and starts each key's values as
 * an ArrayList with room for three.
 */
package app.barcode2;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap extends AbstractListMultimap {
    public ArrayListMultimap() {
        super(new CompactHashMap());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
