/*
 * Transforms a resource to a target size and, as a cache key, contributes to disk-cache identity.
 */
package app.image.pipeline;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformation<T> extends CacheKey {

    Resource<T> transform(Context context, Resource<T> resource, int outWidth,
                          int outHeight);
}
