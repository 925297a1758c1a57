package image.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import s2.i_2;

import y1.j_2;
import y1.s_2;

/**
 * Caches load paths by key. emptyLoadPath is a shared placeholder built once from Object classes,
 * with a single path, no decoders and a new transcoder.
 */
public class LoadPathCache {
    static {
        Class dataClass = Object.class;
        Class resourceClass = Object.class;
        Class transcodeClass = Object.class;
        List decoders = Collections.emptyList();
        k2.d_2 transcoder = new k2.d_2<>();
        j_2 path = new j_2<>(dataClass, resourceClass, transcodeClass, decoders, transcoder, null);
        Class emptyDataClass = Object.class;
        Class emptyResourceClass = Object.class;
        Class emptyTranscodeClass = Object.class;
        List paths = Collections.singletonList(path);
        // This path is built only from Object classes, so it carries no real type information.
        emptyLoadPath = new s_2<>(emptyDataClass,
                emptyResourceClass,
                emptyTranscodeClass,
                paths,
                null);
    }

    public final r.a_2<i_2, s_2<?, ?, ?>> loadPaths = new r.a_2<>();
    public final AtomicReference<i_2> key = new AtomicReference<>();

    public static final s_2<?, ?, ?> emptyLoadPath;
}
