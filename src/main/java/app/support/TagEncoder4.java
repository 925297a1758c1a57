/*
 * Provides one shared encoder instance for MessageType4. When the class loads, it builds protobuf
 * tag descriptors 1 to 3 with the default integer encoding. Tags 1 and 2 get single-entry maps
 * keyed by annotation type, while tag 3 goes to EncoderRegistry.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TagEncoder4 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final TagEncoder4 INSTANCE = new TagEncoder4();

    // descriptor maps for the proto field tags
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation tag1 = new ProtobufTag(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new ProtobufTag(2, encoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        ProtobufTag tag3 = new ProtobufTag(3, encoding);
        HashMap<Class<?>, Object> properties3 = new HashMap<>();
        // registerEncoder rejects a null tag and stores tag 3 in properties3 under the ProtobufTag
        // key.
        EncoderRegistry.registerEncoder(tag3, properties3, tag3, properties3);
    }

    @Override
    public void encode(Object data, Object context) {
        // The cast throws ClassCastException if the data or context has another type.
        MessageType4 message = (MessageType4) data;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
