package app.barcode2;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements mc.b_2 {
    public static final lc.e_2<Object> DEFAULT_ENCODER = NoOpEncoder.INSTANCE;
    public final Map<Class<?>, lc.e_2<?>> encoders = new HashMap<>();
    public final Map<Class<?>, lc.g_2<?>> lazyEncoders = new HashMap<>();
    public final lc.e_2<Object> fallbackEncoder = NoOpEncoder.INSTANCE;

    public EncoderRegistry() {
    }

    @Override
    public final mc.b_2 a(Class cls, lc.e_2 objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        this.lazyEncoders.remove(cls);
        return this;
    }
}
