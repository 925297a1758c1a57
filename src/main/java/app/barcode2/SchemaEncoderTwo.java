/*
 * Singleton ObjectEncoder for ScanOptionsMessage values. Class initialization builds proto field
 * annotations numbered 1 to 5, all with the default int encoding. It then passes the fifth one,
 * together with an empty map, to SchemaRegistry.register.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SchemaEncoderTwo implements ObjectEncoder {

    public static final SchemaEncoderTwo instance;

    static {
        // All five field annotations share this default integer encoding.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        instance = new SchemaEncoderTwo();
        Annotation fieldOne = new ProtoAnnotation(1, intEncoding);
        Map mapOne = new HashMap<>();
        // Each of fields 1 to 4 is stored under its own annotation type in a map of one entry.
        mapOne.put(fieldOne.annotationType(), fieldOne);
        Collections.unmodifiableMap(new HashMap<>(mapOne));
        Annotation fieldTwo = new ProtoAnnotation(2, intEncoding);
        Map mapTwo = new HashMap<>();
        mapTwo.put(fieldTwo.annotationType(), fieldTwo);
        Collections.unmodifiableMap(new HashMap<>(mapTwo));
        Annotation fieldThree = new ProtoAnnotation(3, intEncoding);
        Map mapThree = new HashMap<>();
        mapThree.put(fieldThree.annotationType(), fieldThree);
        Collections.unmodifiableMap(new HashMap<>(mapThree));
        Annotation fieldFour = new ProtoAnnotation(4, intEncoding);
        Map mapFour = new HashMap<>();
        mapFour.put(fieldFour.annotationType(), fieldFour);
        Collections.unmodifiableMap(new HashMap<>(mapFour));
        ProtoAnnotation fieldFive = new ProtoAnnotation(5, intEncoding);
        HashMap mapFive = new HashMap<>();
        // Only field 5 reaches the registry, and the map it receives is empty.
        SchemaRegistry.register(fieldFive, mapFive, fieldFive, mapFive);
    }

    @Override
    public final void encode(Object value, Object context) {
        ScanOptionsMessage scanOptionsMessage = (ScanOptionsMessage) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
