/*
 * Singleton ObjectEncoder for ImageMessage values. Class initialization builds proto field
 * annotations numbered 1 to 3 with the default int encoding. It then passes the third one,
 * together with an empty map, to SchemaRegistry.register.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SchemaEncoderFive implements ObjectEncoder {

    public static final SchemaEncoderFive instance;

    static {
        // All three field annotations share this default integer encoding.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        instance = new SchemaEncoderFive();
        Annotation fieldOne = new ProtoAnnotation(1, intEncoding);
        Map mapOne = new HashMap<>();
        // Each annotation is stored under its own annotation type in a map of one entry.
        mapOne.put(fieldOne.annotationType(), fieldOne);
        Collections.unmodifiableMap(new HashMap<>(mapOne));
        Annotation fieldTwo = new ProtoAnnotation(2, intEncoding);
        Map mapTwo = new HashMap<>();
        mapTwo.put(fieldTwo.annotationType(), fieldTwo);
        Collections.unmodifiableMap(new HashMap<>(mapTwo));
        ProtoAnnotation fieldThree = new ProtoAnnotation(3, intEncoding);
        HashMap mapThree = new HashMap<>();
        SchemaRegistry.register(fieldThree, mapThree, fieldThree, mapThree);
    }

    @Override
    public final void encode(Object value, Object context) {
        ImageMessage imageMessage = (ImageMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
