/*
 * Singleton ObjectEncoder for ResultMessage values. Class initialization builds one proto field
 * annotation, number 1 with the default int encoding, and passes it with an empty map to
 * SchemaRegistry.register.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

public final class SchemaEncoderSix implements ObjectEncoder {

    /**
     * Set by the field initializer, which runs before the static block below.
     */
    public static final SchemaEncoderSix instance = new SchemaEncoderSix();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtoAnnotation fieldOne = new ProtoAnnotation(1, intEncoding);
        HashMap mapOne = new HashMap<>();
        SchemaRegistry.register(fieldOne, mapOne, fieldOne, mapOne);
    }

    @Override
    public final void encode(Object value, Object context) {
        ResultMessage resultMessage = (ResultMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
