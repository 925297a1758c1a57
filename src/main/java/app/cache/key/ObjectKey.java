/*
 * Wraps any non-null object as a Glide cache key. Equality and hashing follow the wrapped object's
 * own equals and hashCode, and the digest bytes come from its toString text.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // A null object is rejected here, so the later equals, hashCode and toString calls never
        // meet null.
        Objects.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The text form is encoded in Key.CHARSET, so the digest follows toString while equals
        // follows the object itself.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }
}
