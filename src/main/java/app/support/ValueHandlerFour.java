/*
 * Object encoder for SingleFieldEntry, with a single tag-1 DEFAULT-mode FieldAnnotation registered
 * through AnnotationMaps.register at class initialization.
 */
package app.support;

import java.util.HashMap;

public final class ValueHandlerFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ValueHandlerFour INSTANCE = new ValueHandlerFour();

    // Field annotation for tag 1
    static {
        EncodingMode encoding = EncodingMode.DEFAULT;
        FieldAnnotation onlyField = new FieldAnnotation(1, encoding);
        HashMap onlyFieldMap = new HashMap<>();
        AnnotationMaps.register(onlyField, onlyFieldMap, onlyField, onlyFieldMap);
    }

    @Override
    public void encode(Object input, Object destination) {
        // Delegates to a, so both entry points behave identically.
        a(input, destination);
    }

    public final void a(final Object input, Object destination) {
        // The cast fails with ClassCastException unless input is a SingleFieldEntry; a null input
        // passes the cast.
        final SingleFieldEntry value = (SingleFieldEntry) input;
        com.google.firebase.encoders.ObjectEncoderContext streamWriter = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
