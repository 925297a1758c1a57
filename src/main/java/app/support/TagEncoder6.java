/*
 * Provides one shared encoder instance for MessageType6. When the class loads, it builds protobuf
 * tag descriptors 1 to 5 with the default integer encoding. Tags 1 to 4 each get a single-entry
 * map keyed by annotation type plus an unmodifiable copy, while tag 5 goes to EncoderRegistry.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TagEncoder6 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final TagEncoder6 INSTANCE = new TagEncoder6();

    // descriptor maps for the proto field tags
    static {
        // All five tags share this one encoding, so they differ only by tag number.
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation tag1 = new ProtobufTag(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // annotationType() returns ProtobufTag.class, so the map holds exactly one entry under
        // that key.
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufTag(2, encoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation tag3 = new ProtobufTag(3, encoding);
        Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation tag4 = new ProtobufTag(4, encoding);
        Map<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        ProtobufTag tag5 = new ProtobufTag(5, encoding);
        HashMap<Class<?>, Object> properties5 = new HashMap<>();
        // registerEncoder rejects a null tag and stores tag 5 in properties5 under the ProtobufTag
        // key.
        EncoderRegistry.registerEncoder(tag5, properties5, tag5, properties5);
    }

    @Override
    public void encode(Object message1, Object context) {
        // The cast throws ClassCastException if the message or context has another type.
        MessageType6 message = (MessageType6) message1;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
