/*
 * A named option with a default value and a hook that folds its value into a disk-cache digest.
 * Identity rests on the key string alone, so two options with the same key but different defaults
 * or updaters are equal and collide as map keys. The key's encoded bytes are cached on the option,
 * filled lazily by Options.
 */
package app.image.pipeline;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    public final String key;
    @Nullable
    public final T value;
    public final CacheKeyUpdater<T> updater;

    /**
     * Null until the first digest update through Options, and volatile so other threads see the
     * stored array.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;

    /**
     * A shared no-op updater, so options built with of add nothing to the digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            (keyBytes, value, messageDigest) -> {
                // Do nothing.
            };

    public static <T> Option<T> of(String key, @Nullable T defaultValue) {
        return new Option<>(key, defaultValue, emptyUpdater());
    }

    public Option(
            String key, @Nullable T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // TextUtils.isEmpty treats both null and the empty string as empty, so either key throws
        // here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = defaultValue;
        this.updater = Objects.requireNonNull(cacheKeyUpdater, "Argument must not be null");
    }

    @SuppressWarnings("unchecked")
    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option<?>) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
