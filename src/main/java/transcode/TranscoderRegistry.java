/*
 * Keeps a synchronized list of transcoder entries and answers which result classes a data class
 * can be turned into. A data class that is already a subtype of the wanted class needs no
 * transcoder and returns that class directly.
 */
package transcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of available {@link ResourceTranscoder}s indexed by the classes
 * they can convert from and to.
 */
public class TranscoderRegistry {
    public final List<TranscoderEntry<?,?>> entries=new ArrayList<>();

    /**
     * Example: Bitmap to Object returns [Object], because Object is assignable from Bitmap. Bitmap
     * to byte[] adds byte[] once per matching entry, so two matching entries give two copies and
     * none gives an empty list.
     */
    public synchronized <Z,R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass,Class<R> resourceClass){
        List<Class<R>> result=new ArrayList<>();
        if(resourceClass.isAssignableFrom(dataClass))
            result.add(resourceClass);
        else
            for(TranscoderEntry<?,?> entry:entries)
                if(entry.matches(dataClass,resourceClass))
                    result.add(resourceClass);
        return result;
    }

    public static final class TranscoderEntry<Z,R>{
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z,R> transcoder;

        public TranscoderEntry(Class<Z> dataClass,Class<R> resourceClass,ResourceTranscoder<Z,R> transcoder){
            this.dataClass=dataClass;
            this.resourceClass=resourceClass;
            this.transcoder=transcoder;
        }

        public boolean matches(Class<?> dataClass,Class<?> resourceClass){
            // An entry matches when its data class is the requested data class or one of its
            // supertypes, and its output class is the requested result class or one of its
            // subtypes.
            return this.dataClass.isAssignableFrom(dataClass)&&resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
