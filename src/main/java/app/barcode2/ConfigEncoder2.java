/*
 * Encodes Config values through the single INSTANCE set in the static block. The block creates
 * field tags 1 to 4 with NumberEncoding.DEFAULT. Tags 1 to 3 are each wrapped in an unmodifiable
 * one-entry map keyed by their annotation type. Tag 4 is passed twice to AnnotationMaps.add, along
 * with the same empty HashMap.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ConfigEncoder2 INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ConfigEncoder2();
        Annotation annotation = new ProtoTag(1, (NumberEncoding) encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoTag(2, (NumberEncoding) encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ProtoTag(3, (NumberEncoding) encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        ProtoTag lastTag = new ProtoTag(4, (NumberEncoding) encoding);
        HashMap map6 = new HashMap<>();
        // The last tag skips the one-entry map and is handed to AnnotationMaps.add instead.
        AnnotationMaps.add(lastTag, map6, lastTag, map6);
    }

    /**
     * Casts the value to Config and the encoder to ObjectEncoderContext, so any other argument
     * type throws ClassCastException.
     */
    @Override
    public final void a(Object sessionSummary, Object encoder) {
        Config config = (Config) sessionSummary;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        throw null;
    }
}
