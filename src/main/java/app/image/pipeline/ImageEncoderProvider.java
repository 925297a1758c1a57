/*
 * A file encoder for resources that also answers a per-options lookup.
 */
package app.image.pipeline;

import com.bumptech.glide.load.engine.Resource;

public interface ImageEncoderProvider<T> extends ImageFileEncoder<Resource<T>> {

    com.bumptech.glide.load.c_2 getEncoder(Options options);
}
