/*
 * Object encoder for FiveFieldMessage. At class initialization it creates a DEFAULT-mode
 * FieldAnnotation for each of its field tags, keeps each one in a map keyed by its annotation
 * type, and hands the final tag's annotation and map to AnnotationMaps.register. No instance
 * fields exist, so the single shared INSTANCE can be used by all callers.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationHandlerOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final AnnotationHandlerOne INSTANCE = new AnnotationHandlerOne();

    // Field annotations for tags 1 to 5
    static {
        // Executed once when the class is initialized, after INSTANCE is assigned, since static
        // initializers run in the order they appear.
        EncodingMode encoding = EncodingMode.DEFAULT;
        Annotation firstField = new FieldAnnotation(1, encoding);
        // The key is annotationType() of the same annotation, so the map holds exactly one entry
        // per tag.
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
        Annotation fourthField = new FieldAnnotation(4, encoding);
        Map<Class<? extends Annotation>, Annotation> fourthFieldMap = new HashMap<>();
        fourthFieldMap.put(fourthField.annotationType(), fourthField);
        Collections.unmodifiableMap(new HashMap<>(fourthFieldMap));
        FieldAnnotation fifthField = new FieldAnnotation(5, encoding);
        HashMap fifthFieldMap = new HashMap<>();
        AnnotationMaps.register(fifthField, fifthFieldMap, fifthField, fifthFieldMap);
    }

    @Override
    public final void a(Object source, Object destination) {
        // Both casts are unchecked at compile time: a wrong source or destination type raises
        // ClassCastException here.
        FiveFieldMessage typeInfo = (FiveFieldMessage) source;
        com.google.firebase.encoders.ObjectEncoderContext streamWriter = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
