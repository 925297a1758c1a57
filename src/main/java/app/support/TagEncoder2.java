/*
 * Provides one shared encoder instance for MessageType2. When the class loads, it builds protobuf
 * tag descriptors 1 to 9, all with the default integer encoding. Tags 1 through 8 each get a
 * single-entry map keyed by their annotation type, followed by an unmodifiable copy of that map.
 * Tag 9 is handed to EncoderRegistry instead.
 */
package app.support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TagEncoder2 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final TagEncoder2 INSTANCE = new TagEncoder2();

    // descriptor maps for the proto field tags
    static {
        // All nine tags share this one encoding, so any two of them compare equal on intEncoding
        // and differ only by tag number.
        IntEncoding encoding = IntEncoding.DEFAULT;
        Annotation tag1 = new ProtobufTag(1, encoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // annotationType() returns ProtobufTag.class, so each of these maps holds exactly one
        // entry under that key.
        properties1.put(tag1.annotationType(), tag1);
        // The copy is taken after the put and so contains that single tag.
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
        Annotation tag5 = new ProtobufTag(5, encoding);
        Map<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        Annotation tag6 = new ProtobufTag(6, encoding);
        Map<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(properties6));
        Annotation tag7 = new ProtobufTag(7, encoding);
        Map<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(properties7));
        Annotation tag8 = new ProtobufTag(8, encoding);
        Map<Class<? extends Annotation>, Annotation> properties8 = new HashMap<>();
        properties8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(properties8));
        ProtobufTag tag9 = new ProtobufTag(9, encoding);
        HashMap<Class<?>, Object> properties9 = new HashMap<>();
        // registerEncoder rejects a null tag and stores tag 9 in properties9 under the ProtobufTag
        // key.
        EncoderRegistry.registerEncoder(tag9, properties9, tag9, properties9);
    }

    @Override
    public void encode(Object message1, Object context) {
        // The cast throws ClassCastException if the message or context has another type.
        MessageType2 message = (MessageType2) message1;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        throw null;
    }
}
