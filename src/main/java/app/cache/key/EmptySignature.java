/*
 * Glide cache key that feeds no bytes into the digest; the one shared INSTANCE stands for having
 * no extra signature.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
