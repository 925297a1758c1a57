/*
 * Encodes Session values through the single INSTANCE set in the static block. The block builds
 * field tags 1 to 3 with NumberEncoding.DEFAULT. Tags 1 and 2 are copied into unmodifiable
 * one-entry maps, and tag 3 is passed twice to AnnotationMaps.add with one empty HashMap.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SessionEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final SessionEncoder2 INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new SessionEncoder2();
        Annotation annotation = new ProtoTag(1, (NumberEncoding) encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoTag(2, (NumberEncoding) encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoTag lastTag = new ProtoTag(3, (NumberEncoding) encoding);
        HashMap map4 = new HashMap<>();
        AnnotationMaps.add(lastTag, map4, lastTag, map4);
    }

    /**
     * encode only forwards to a, so both entry points share one path.
     */
    @Override
    public void encode(Object sessionSummary, Object encoder) {
        a(sessionSummary, encoder);
    }

    /**
     * Casts the value to Session and the encoder to ObjectEncoderContext; any other type throws
     * ClassCastException.
     */
    public final void a(Object sessionSummary, Object encoder) {
        Session session = (Session) sessionSummary;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        throw null;
    }
}
