/*
 * Supplies the shared ObjectEncoder instance for TraceData. Its static initializer builds one
 * property map for each field number from 1 to 3. Each map is keyed by the annotation type of a
 * ProtoAnnotation with DEFAULT integer encoding. The first two maps are copied into unmodifiable
 * maps, and PropertyMapHelper.putAndCopy fills and copies the third.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TraceEncoder implements ObjectEncoder {
    public static final TraceEncoder INSTANCE;
    
    static {
        final IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new TraceEncoder();
        // Property maps are built per field; the copies are not kept.
        final Annotation first = new ProtoAnnotation(1, encoding);
        final Map firstProperties = new HashMap<>();
        // Keying by annotationType() leaves each map with one entry. Only the number passed to
        // ProtoAnnotation differs between the three fields.
        firstProperties.put(first.annotationType(), first);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        final Annotation second = new ProtoAnnotation(2, encoding);
        final Map secondProperties = new HashMap<>();
        secondProperties.put(second.annotationType(), second);
        Collections.unmodifiableMap(new HashMap<>(secondProperties));
        final ProtoAnnotation third = new ProtoAnnotation(3, encoding);
        final HashMap thirdProperties = new HashMap<>();
        PropertyMapHelper.putAndCopy(third, thirdProperties, third, thirdProperties);
    }
    
    @Override
    public void encode(final Object o, final Object o2) {
        final TraceData traceData = (TraceData)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
