/*
 * Records a protobuf tag annotation into a caller's property map under the ProtobufTag class key.
 */
package app.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class EncoderRegistry {
    public static void registerEncoder(
        ProtobufTag tag,
        HashMap properties,
        ProtobufTag annotation,
        HashMap snapshotSource) {
        // A null tag throws NullPointerException. The put runs before the copy, so when one map is
        // passed for both arguments the copy already holds the new entry.
        Objects.requireNonNull(tag);
        properties.put(ProtobufTag.class, annotation);
        Collections.unmodifiableMap(new HashMap<>(snapshotSource));
    }
}
