package transcode;

import v1.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting one type of resource to another (i.e. Bitmap to BitmapDrawable).
 *
 * @param <Z> The type of the resource that will be transcoded from.
 * @param <R> The type of the resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z,R>{
    /**
     * Implementations may return the input itself, and may recycle it; callers must not use the
     * input resource afterwards.
     */
    Resource<R> transcode(Resource<Z> toTranscode,Options options);
}
