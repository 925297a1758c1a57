/*
 * Object encoder for FourFieldMessage. Its static setup builds one DEFAULT-mode FieldAnnotation
 * per field tag and passes the last tag's annotation and map to AnnotationMaps.register. The class
 * holds no instance state, so the shared INSTANCE serves every caller.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationHandlerFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final AnnotationHandlerFour INSTANCE = new AnnotationHandlerFour();

    // Field annotations for tags 1 to 4
    static {
        // Runs once at class initialization, after INSTANCE is assigned, because static
        // initializers run in textual order.
        EncodingMode encoding = EncodingMode.DEFAULT;
        Annotation firstField = new FieldAnnotation(1, encoding);
        // Each map is keyed by the annotation's annotationType(), pairing that type with the
        // annotation for one tag.
        Map<Class<? extends Annotation>, Annotation> firstFieldMap = new HashMap<>();
        firstFieldMap.put(firstField.annotationType(), firstField);
        Collections.unmodifiableMap(new HashMap<>(firstFieldMap));
        Annotation secondField = new FieldAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> secondFieldMap = new HashMap<>();
        secondFieldMap.put(secondField.annotationType(), secondField);
        Collections.unmodifiableMap(new HashMap<>(secondFieldMap));
        Annotation thirdField = new FieldAnnotation(3, encoding);
        Map<Class<? extends Annotation>, Annotation> thirdFieldMap = new HashMap<>();
        thirdFieldMap.put(thirdField.annotationType(), thirdField);
        Collections.unmodifiableMap(new HashMap<>(thirdFieldMap));
        FieldAnnotation fourthField = new FieldAnnotation(4, encoding);
        HashMap fourthFieldMap = new HashMap<>();
        AnnotationMaps.register(fourthField, fourthFieldMap, fourthField, fourthFieldMap);
    }

    @Override
    public final void a(Object source, Object destination) {
        // A source that is not a FourFieldMessage, or a destination that is not an
        // ObjectEncoderContext, fails here with ClassCastException.
        FourFieldMessage typeInfo = (FourFieldMessage) source;
        com.google.firebase.encoders.ObjectEncoderContext streamWriter = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
