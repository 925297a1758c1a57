package transcode;

import v1.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link ResourceTranscoder} that does nothing to the resource.
 *
 * @param <Z> The type of the input Resource and the output Resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z,Z>{
    /**
     * A single shared instance works for every Z because transcode only returns its argument
     * unchanged.
     */
    public static final UnitTranscoder<?> instance=new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode,Options options){
        // Ownership stays with the caller, since the same resource object is handed back.
        return toTranscode;
    }
}
