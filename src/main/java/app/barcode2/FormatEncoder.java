/*
 * Encodes FormatData by writing its value under a single field named "format". The static
 * initializer builds that descriptor once, using a ProtoAnnotation with number 1 and DEFAULT
 * integer encoding. INSTANCE is the shared stateless encoder.
 */
package app.barcode2;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder INSTANCE;
    public static final FieldDescriptor formatField;
    
    static {
        INSTANCE = new FormatEncoder();
        final IntEncoding encoding = IntEncoding.DEFAULT;
        final Annotation annotation = new ProtoAnnotation(1, encoding);
        final HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        // Built once when the class loads and reused by every encode call.
        formatField = new FieldDescriptor("format", PropertyMapCopier.copy(properties), null);
    }
    
    @Override
    public void encode(final Object o, final Object o2) throws IOException {
        final FormatData formatData = (FormatData)o;
        ((ObjectEncoderContext)o2).add(FormatEncoder.formatField, formatData.value);
    }
}
