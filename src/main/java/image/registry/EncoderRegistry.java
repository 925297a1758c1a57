/*
 * Registry of encoder entries grouped into named buckets, kept in the order the buckets were first
 * requested. getOrAddBucket returns a bucket's list, creating it if needed. getResourceClasses
 * walks the buckets in that order and collects, without duplicates, the resource class of each
 * entry that handles a given data class and resource class pair. Both methods lock on the
 * registry.
 */
package image.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v1.g_2;

public class EncoderRegistry {
    /**
     * Bucket names in first-request order; lookups go through this list, not the map, so the map's
     * order never matters.
     */
    public final List<String> keys = new ArrayList();
    public final Map<String, List<EncoderEntry<?, ?>>> entries = new HashMap();

    public final synchronized List<EncoderEntry<?, ?>> getOrAddBucket(String bucket) {
        // A linear contains check, so each name is stored once however often it is requested.
        if (!keys.contains(bucket)) {
            keys.add(bucket);
        }
        // The list itself is returned, so callers add entries straight into the registry's bucket.
        List list = entries.get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(bucket, list);
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        ArrayList<Class<R>> list = new ArrayList<>();
        for (String bucket : keys) {
            List bucketEntries = entries.get(bucket);
            // A name in keys with no list in the map is skipped.
            if (bucketEntries == null) {
                continue;
            }
            for (EncoderEntry entry : (List<EncoderEntry>) bucketEntries) {
                // Duplicates are dropped by a linear contains check, so the first matching entry
                // fixes each resource class's place in the result.
                if (entry.handles(dataClass, resourceClass) && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass);
                }
            }
        }
        return list;
    }

    public static class EncoderEntry<T, R> {
        public final Class<R> resourceClass;
        public final g_2<T, R> encoder;
        public final Class<T> dataClass;

        public EncoderEntry(Class<T> dataClass, Class<R> resourceClass, g_2<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * Matches when the queried data class is the entry's data class or a subtype, and the
         * entry's resource class is the queried one or a subtype. For example, an entry (Object,
         * String) handles the query (Integer, CharSequence) but not (Integer, Integer).
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

}
