/*
 * Firebase ObjectEncoder for ConfigRecord values, reached through the shared INSTANCE that the
 * static initializer creates. The initializer also builds field tags numbered 1 and 2, both using
 * the default integer encoding. Tag 1 keys a one-entry map by its annotation type, and tag 2 is
 * handed with an empty map to AnnotationMaps.register.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE;

    @Override 
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException when given another record type or another kind of
        // context.
        ConfigRecord record = (ConfigRecord) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ConfigEncoder();
        Annotation tag = new FieldTag(1, encoding);
        Map hashMap = new HashMap();
        hashMap.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap(hashMap));
        FieldTag tag2 = new FieldTag(2, encoding);
        HashMap hashMap2 = new HashMap();
        AnnotationMaps.register(tag2, hashMap2, tag2, hashMap2);
    }
}
