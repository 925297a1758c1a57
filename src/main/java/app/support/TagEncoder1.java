/*
 * Provides one shared encoder instance for MessageType1. When the class loads, it builds protobuf
 * tag descriptors 1 and 2 with the default integer encoding.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TagEncoder1 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final TagEncoder1 INSTANCE = new TagEncoder1();

    // descriptor maps for the proto field tags
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation tag1 = new ProtobufTag(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        ProtobufTag tag2 = new ProtobufTag(2, encoding);
        HashMap<Class<?>, Object> properties2 = new HashMap<>();
        // The last tag goes through registerEncoder, which stores it in properties2 under the
        // ProtobufTag key.
        EncoderRegistry.registerEncoder(tag2, properties2, tag2, properties2);
    }

    @Override
    public void encode(Object message1, Object context) {
        // The cast throws ClassCastException if the message or context has another type.
        MessageType1 message = (MessageType1) message1;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
