/*
 * Object encoder for SingleFieldRecord that registers one DEFAULT-mode FieldAnnotation for tag 1
 * through AnnotationMaps.register when the class is initialized.
 */
package app.support;

import java.util.HashMap;

public final class ValueHandlerThree implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Stateless, so this one shared instance serves all callers.
     */
    public static final ValueHandlerThree INSTANCE = new ValueHandlerThree();

    // Field annotation for tag 1
    static {
        EncodingMode encoding = EncodingMode.DEFAULT;
        FieldAnnotation onlyField = new FieldAnnotation(1, encoding);
        HashMap onlyFieldMap = new HashMap<>();
        AnnotationMaps.register(onlyField, onlyFieldMap, onlyField, onlyFieldMap);
    }

    @Override
    public final void a(Object input, Object destination) {
        // Any input other than a SingleFieldRecord raises ClassCastException at this cast.
        final SingleFieldRecord value = (SingleFieldRecord) input;
        final com.google.firebase.encoders.ObjectEncoderContext dynamicValue = (com.google.firebase.encoders.ObjectEncoderContext) destination;
        throw null;
    }
}
