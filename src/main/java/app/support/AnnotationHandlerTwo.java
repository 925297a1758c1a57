/*
 * Object encoder for ThreeFieldMessage. Its static block creates a DEFAULT-mode FieldAnnotation
 * for each field tag and registers the third one with its map through AnnotationMaps.register. The
 * class has no instance state, so INSTANCE is shared.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationHandlerTwo implements com.google.firebase.encoders.ObjectEncoder {
    public static final AnnotationHandlerTwo INSTANCE = new AnnotationHandlerTwo();

    // Field annotations for tags 1 to 3
    static {
        // Runs once at class initialization, after INSTANCE is assigned, following textual order.
        EncodingMode encoding = EncodingMode.DEFAULT;
        Annotation firstField = new FieldAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> firstFieldMap = new HashMap<>();
        firstFieldMap.put(firstField.annotationType(), firstField);
        Collections.unmodifiableMap(new HashMap<>(firstFieldMap));
        Annotation secondField = new FieldAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> secondFieldMap = new HashMap<>();
        secondFieldMap.put(secondField.annotationType(), secondField);
        Collections.unmodifiableMap(new HashMap<>(secondFieldMap));
        FieldAnnotation thirdField = new FieldAnnotation(3, encoding);
        HashMap thirdFieldMap = new HashMap<>();
        AnnotationMaps.register(thirdField, thirdFieldMap, thirdField, thirdFieldMap);
    }

    @Override
    public final void a(Object source, Object destination) {
        // Passing anything other than a ThreeFieldMessage and an ObjectEncoderContext fails with
        // ClassCastException.
        ThreeFieldMessage typeInfo = (ThreeFieldMessage) source;
        com.google.firebase.encoders.ObjectEncoderContext streamWriter = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
