/*
 * Supplies the shared ObjectEncoder instance for SpanData. Its static initializer builds one
 * property map for each field number from 1 to 4. Each map is keyed by the annotation type of a
 * ProtoAnnotation with DEFAULT integer encoding. The first three maps are copied into unmodifiable
 * maps, and PropertyMapHelper.putAndCopy fills and copies the fourth.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SpanEncoder implements ObjectEncoder {
    public static final SpanEncoder INSTANCE;
    
    static {
        final IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new SpanEncoder();
        // Property maps are built per field; the copies are not kept.
        final Annotation first = new ProtoAnnotation(1, encoding);
        final Map firstProperties = new HashMap<>();
        // Keying by annotationType() leaves each map with one entry. Only the number passed to
        // ProtoAnnotation differs between fields.
        firstProperties.put(first.annotationType(), first);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        final Annotation second = new ProtoAnnotation(2, encoding);
        final Map secondProperties = new HashMap<>();
        secondProperties.put(second.annotationType(), second);
        Collections.unmodifiableMap(new HashMap<>(secondProperties));
        final Annotation third = new ProtoAnnotation(3, encoding);
        final Map thirdProperties = new HashMap<>();
        thirdProperties.put(third.annotationType(), third);
        Collections.unmodifiableMap(new HashMap<>(thirdProperties));
        final ProtoAnnotation fourth = new ProtoAnnotation(4, encoding);
        final HashMap fourthProperties = new HashMap<>();
        PropertyMapHelper.putAndCopy(fourth, fourthProperties, fourth, fourthProperties);
    }
    
    @Override
    public void encode(final Object o, final Object o2) {
        final SpanData spanData = (SpanData)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
