package app.image.pipeline;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decoder from a source type T to a resource type Z. It has a separate check for whether it
 * applies to a given source.
 */
public interface ImageDecoder<T, Z> {

    /**
     * Returns {@code true} if this decoder can decode the given source.
     *
     * @param source  The source to check.
     * @param options The set of options to apply.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given source into a resource.
     *
     * @param source  The source from which to decode the resource.
     * @param width   The requested width of the resource.
     * @param height  The requested height of the resource.
     * @param options The set of options to apply.
     */
    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
