/*
 * Encodes a Map.Entry as an object with two fields: the key under MapEntryFields.KEY, then the
 * value under MapEntryFields.VALUE. A single stateless INSTANCE is shared for all entries.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
    public static final ObjectEncoder INSTANCE;
    
    static {
        INSTANCE = new EntryEncoder();
    }
    
    @Override
    public void encode(final Object o, final Object o1) throws IOException {
        final Map.Entry entry = (Map.Entry)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o1;
        objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
