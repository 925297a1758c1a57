/*
 * Holds the shared ObjectEncoder instance for SessionData. Its static initializer prepares one
 * property map holding a ProtoAnnotation with number 1 and DEFAULT integer encoding.
 * PropertyMapHelper.putAndCopy fills and copies that map, with the same annotation and map given
 * in both argument pairs.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE;
    
    static {
        INSTANCE = new SessionEncoder();
        final IntEncoding encoding = IntEncoding.DEFAULT;
        final ProtoAnnotation annotation = new ProtoAnnotation(1, encoding);
        final HashMap properties = new HashMap<>();
        PropertyMapHelper.putAndCopy(annotation, properties, annotation, properties);
    }
    
    @Override
    public void encode(final Object o, final Object o2) {
        final SessionData sessionData = (SessionData)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
