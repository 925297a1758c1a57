/*
 * Firebase ObjectEncoder for UtilityHolderTwo values, reached through the shared INSTANCE that the
 * static initializer creates. The initializer also builds field tags numbered 1, 2 and 3, all
 * using the default integer encoding. Tags 1 and 2 each key a one-entry map by their annotation
 * type, and tag 3 is handed with an empty map to AnnotationMaps.register.
 */
package app.barcode2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE;

    @Override 
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException when given another record type or another kind of
        // context.
        UtilityHolderTwo record = (UtilityHolderTwo) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ResultEncoder();
        Annotation tag = new FieldTag(1, encoding);
        Map hashMap = new HashMap();
        hashMap.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation tag2 = new FieldTag(2, encoding);
        Map hashMap2 = new HashMap();
        hashMap2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        FieldTag tag3 = new FieldTag(3, encoding);
        HashMap hashMap3 = new HashMap();
        AnnotationMaps.register(tag3, hashMap3, tag3, hashMap3);
    }
}
