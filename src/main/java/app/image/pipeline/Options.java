/*
 * A map from option to value that acts as a cache key. Each stored pair is passed to its option's
 * updater in map order. get falls back to the option's default when that option was never put.
 */
package app.image.pipeline;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

public final class Options implements CacheKey {

    public final ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateDiskCacheKey(
            Option<T> key, Object value, MessageDigest messageDigest) {
        // The key bytes are computed once and cached on the option.
        if (key.cacheKeyBytes == null) {
            // Encoded once with CacheKey's charset and stored on the option; a race only makes two
            // threads encode the same key.
            key.cacheKeyBytes = key.key.getBytes(CacheKey.CHARSET);
        }
        key.updater.update(key.cacheKeyBytes, (T) value, messageDigest);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // indexOfKey is checked first so that an explicitly stored null comes back as null; e.g.
        // an option with default 5 that was put as null yields null, and one never put yields 5.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.value;
    }

    public void putAll(Options options) {
        // Entries from the other map overwrite entries here that have an equal key.
        values.putAllFrom(options.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
