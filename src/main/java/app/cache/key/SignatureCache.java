/*
 * Holds one process-wide concurrent map from string to Glide key, shared by every caller.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class SignatureCache {
    public static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();
}
