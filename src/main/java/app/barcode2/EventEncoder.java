/*
 * Supplies the shared ObjectEncoder instance for EventData values. Its static initializer builds
 * one property map for each field number from 1 to 5. Each map is keyed by the annotation type of
 * a ProtoAnnotation with the DEFAULT integer encoding. The first four maps are copied into
 * unmodifiable maps, and the fifth goes through PropertyMapHelper.putAndCopy.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE;
    
    static {
        final IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new EventEncoder();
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
        final Annotation fourth = new ProtoAnnotation(4, encoding);
        final Map fourthProperties = new HashMap<>();
        fourthProperties.put(fourth.annotationType(), fourth);
        Collections.unmodifiableMap(new HashMap<>(fourthProperties));
        final ProtoAnnotation fifth = new ProtoAnnotation(5, encoding);
        final HashMap fifthProperties = new HashMap<>();
        // One helper call fills and copies the fifth map, passing the same annotation and map in
        // both argument pairs.
        PropertyMapHelper.putAndCopy(fifth, fifthProperties, fifth, fifthProperties);
    }
    
    @Override
    public void encode(final Object o, final Object o2) {
        final EventData eventData = (EventData)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
