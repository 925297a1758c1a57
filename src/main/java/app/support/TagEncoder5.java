/*
 * Provides one shared encoder instance for MessageType5. When the class loads, it builds protobuf
 * tag descriptors 1 to 4 with the default integer encoding. Tags 1 to 3 each get a single-entry
 * map keyed by annotation type plus an unmodifiable copy, while tag 4 goes to EncoderRegistry.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TagEncoder5 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final TagEncoder5 INSTANCE = new TagEncoder5();

    // descriptor maps for the proto field tags
    static {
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
        ProtobufTag tag4 = new ProtobufTag(4, encoding);
        HashMap<Class<?>, Object> properties4 = new HashMap<>();
        // registerEncoder rejects a null tag and stores tag 4 in properties4 under the ProtobufTag
        // key.
        EncoderRegistry.registerEncoder(tag4, properties4, tag4, properties4);
    }

    @Override
    public void encode(Object message1, Object context) {
        // The cast throws ClassCastException if the message or context has another type.
        MessageType5 message = (MessageType5) message1;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
