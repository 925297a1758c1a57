/*
 * Implements a multimap whose values per key are lists, on top of a map supplied by the subclass.
 * getValues looks up the key's collection. If the key is absent, it creates a fresh collection
 * with createCollection but does not put it into the map. It then wraps the collection so the
 * caller gets a List view tied to this multimap and key.
 */
package app.barcode2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class AbstractListMultimap extends MultimapBase implements MultiValueMap {
    public AbstractListMultimap(Map map) {
        super(map);
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        List list = (List) collection;
        // A backing list that implements RandomAccess gets the ImmutableRandomList wrapper and any
        // other list gets WrappedList. The cast means every collection passed in must be a List.
        return list instanceof RandomAccess ? new ImmutableRandomList(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }

    @Override
    public final List getValues(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            collection = createCollection();
        }
        return (List) wrapCollection(obj, collection);
    }
}
