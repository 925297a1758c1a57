/*
 * Encodes ClientInfo values through the single INSTANCE created in the static block. The block
 * walks field tags 1 to 9, all using NumberEncoding.DEFAULT. Tags 1 to 8 are each put in a fresh
 * HashMap keyed by the annotation's type, then copied into an unmodifiable map. Tag 9 goes to
 * AnnotationMaps.add together with an empty HashMap.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClientInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ClientInfoEncoder();
        Annotation annotation = new ProtoTag(1, (NumberEncoding) encoding);
        Map map = new HashMap<>();
        // annotationType() is the key, and each map gets one put, so each map holds exactly one
        // entry.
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
        Annotation annotation3 = new ProtoTag(4, (NumberEncoding) encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new ProtoTag(5, (NumberEncoding) encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new ProtoTag(6, (NumberEncoding) encoding);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        Annotation annotation6 = new ProtoTag(7, (NumberEncoding) encoding);
        Map map12 = new HashMap<>();
        map12.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map12));
        Annotation annotation7 = new ProtoTag(8, (NumberEncoding) encoding);
        Map map14 = new HashMap<>();
        map14.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map14));
        ProtoTag lastTag = new ProtoTag(9, (NumberEncoding) encoding);
        HashMap map16 = new HashMap<>();
        // The same tag and the same empty map are each passed twice.
        AnnotationMaps.add(lastTag, map16, lastTag, map16);
    }

    /**
     * Casts the value to ClientInfo and the encoder to ObjectEncoderContext; an argument of any
     * other type throws ClassCastException.
     */
    @Override
    public final void a(Object sessionSummary, Object encoder) {
        ClientInfo info = (ClientInfo) sessionSummary;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        throw null;
    }
}
