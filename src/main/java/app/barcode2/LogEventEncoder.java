/*
 * Encodes LogEvent values through the single INSTANCE set in the static block. That block creates
 * field tags 1 and 2 with NumberEncoding.DEFAULT. Tag 1 is copied into an unmodifiable one-entry
 * map, and tag 2 is passed twice to AnnotationMaps.add with one empty HashMap.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final LogEventEncoder INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new LogEventEncoder();
        Annotation annotation = new ProtoTag(1, (NumberEncoding) encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoTag lastTag = new ProtoTag(2, (NumberEncoding) encoding);
        HashMap map2 = new HashMap<>();
        AnnotationMaps.add(lastTag, map2, lastTag, map2);
    }

    /**
     * Casts the value to LogEvent and the encoder to ObjectEncoderContext; any other type throws
     * ClassCastException.
     */
    @Override
    public final void a(Object sessionSummary, Object encoder) {
        LogEvent event = (LogEvent) sessionSummary;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        throw null;
    }
}
