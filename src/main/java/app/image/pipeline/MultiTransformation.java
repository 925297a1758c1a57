/*
 * Chains several transformations into one, where each step receives the previous step's output.
 * The chain's cache key and its equality both come from the ordered list of steps. Intermediate
 * resources made between steps are recycled once the next step has replaced them, while the
 * caller's input resource is never recycled here.
 */
package app.image.pipeline;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T>
        implements ImageTransformation<T> {

    public final Collection<? extends ImageTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(ImageTransformation... transformations) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        Resource<T> transformed = null;
        for (ImageTransformation<T> transformation : transformations) {
            transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results that are neither the input nor the new result are no longer needed.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        // The last step's output; for steps A then B this is B applied to A's result.
        return transformed;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step writes into the same digest in list order, so reordering the steps changes the
        // disk cache key.
        for (ImageTransformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // List equality is element-wise and ordered, so the same steps in a different order
            // are not equal.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
