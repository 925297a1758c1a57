/*
 * Object encoder for SingleFieldMessage whose static block registers a single DEFAULT-mode tag-1
 * FieldAnnotation with AnnotationMaps.register.
 */
package app.support;

import java.util.HashMap;

public final class ValueHandlerTwo implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The class has no fields, so a single shared instance is enough for every caller.
     */
    public static final ValueHandlerTwo INSTANCE = new ValueHandlerTwo();

    // Field annotation for tag 1
    static {
        EncodingMode encoding = EncodingMode.DEFAULT;
        FieldAnnotation onlyField = new FieldAnnotation(1, encoding);
        HashMap onlyFieldMap = new HashMap<>();
        AnnotationMaps.register(onlyField, onlyFieldMap, onlyField, onlyFieldMap);
    }

    @Override
    public final void a(final Object input, Object destination) {
        // Input of any other type is rejected by this cast with ClassCastException.
        final SingleFieldMessage value = (SingleFieldMessage) input;
        com.google.firebase.encoders.ObjectEncoderContext streamWriter = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
