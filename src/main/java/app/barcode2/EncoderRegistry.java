/*
 * Collects ObjectEncoder registrations per class, using a no-op encoder as both the default and
 * the fallback.
 */
package app.barcode2;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements com.google.firebase.encoders.config.EncoderConfig {
    public static final com.google.firebase.encoders.ObjectEncoder<Object> DEFAULT_ENCODER = NoOpEncoder.INSTANCE;
    public final Map<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> encoders = new HashMap<>();
    public final Map<Class<?>, com.google.firebase.encoders.ValueEncoder<?>> lazyEncoders = new HashMap<>();
    public final com.google.firebase.encoders.ObjectEncoder<Object> fallbackEncoder = NoOpEncoder.INSTANCE;

    public EncoderRegistry() {
    }

    @Override
    public final com.google.firebase.encoders.config.EncoderConfig a(Class cls, com.google.firebase.encoders.ObjectEncoder objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        this.lazyEncoders.remove(cls);
        return this;
    }
}
