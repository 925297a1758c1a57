/*
 * Encodes UtilityHolderOne values through the single INSTANCE set in the static block. The block
 * creates field tags 1 to 5 with NumberEncoding.DEFAULT. Tags 1 to 4 are each put in a HashMap
 * keyed by the annotation type and copied into an unmodifiable map. Tag 5 goes twice to
 * AnnotationMaps.add, paired with the same empty HashMap.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final MetricEncoder INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new MetricEncoder();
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
        Annotation annotation3 = new ProtoTag(4, (NumberEncoding) encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        ProtoTag lastTag = new ProtoTag(5, (NumberEncoding) encoding);
        HashMap map8 = new HashMap<>();
        // The last tag is handed to AnnotationMaps.add rather than getting its own one-entry map.
        AnnotationMaps.add(lastTag, map8, lastTag, map8);
    }

    /**
     * Casts the value to UtilityHolderOne and the encoder to ObjectEncoderContext; an argument of
     * any other type throws ClassCastException.
     */
    @Override
    public final void a(Object sessionSummary, Object encoder) {
        UtilityHolderOne cacheStats = (UtilityHolderOne) sessionSummary;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoder;
        throw null;
    }
}
