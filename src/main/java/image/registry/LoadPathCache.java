/*
 * Cache of Glide load paths keyed by MultiClassKey, plus one shared emptyLoadPath. The static
 * initializer builds that path once from a single decode path whose data, resource and transcode
 * classes are all Object and whose decoder list is empty.
 */
package image.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public class LoadPathCache {
    static {
        Class dataClass = Object.class;
        Class resourceClass = Object.class;
        Class transcodeClass = Object.class;
        // An empty decoder list leaves this decode path with no decoder to try.
        List decoders = Collections.emptyList();
        k2.d_2 transcoder = new k2.d_2<>();
        DecodePath path = new DecodePath<>(dataClass, resourceClass, transcodeClass, decoders, transcoder, null);
        Class emptyDataClass = Object.class;
        Class emptyResourceClass = Object.class;
        Class emptyTranscodeClass = Object.class;
        // singletonList makes the path list of the shared load path immutable.
        List paths = Collections.singletonList(path);
        emptyLoadPath = new LoadPath<>(emptyDataClass,
                emptyResourceClass,
                emptyTranscodeClass,
                paths,
                null);
    }

    /**
     * Keyed by class triples; lookups need a MultiClassKey with the same classes.
     */
    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new androidx.collection.ArrayMap<>();
    public final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    /**
     * Set once, in the static block above, when the class is initialized.
     */
    public static final LoadPath<?, ?, ?> emptyLoadPath;
}
