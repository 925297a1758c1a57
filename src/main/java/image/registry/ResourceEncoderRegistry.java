/*
 * Ordered list of resource encoder entries. get returns the encoder of the first entry whose
 * resource class is the queried class or a supertype of it, or null when no entry matches.
 */
package image.registry;

import java.util.ArrayList;
import java.util.List;

import v1.h_2;

public class ResourceEncoderRegistry {
    public final List<ResourceEncoderEntry<?>> entries = new ArrayList();

    public synchronized <Z> h_2<Z> get(Class<Z> resourceClass) {
        int size = entries.size();
        // Order settles overlaps: an Object entry listed before a String entry wins when String is
        // queried, since Object.isAssignableFrom(String) is true.
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry entry = entries.get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> resourceClass;
        public final h_2<T> encoder;

        public ResourceEncoderEntry(Class<T> resourceClass, h_2<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }

}
