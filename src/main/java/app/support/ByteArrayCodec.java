/*
 * Converter that hands back its byte[] input as the same array reference, without copying.
 */
package app.support;

public final class ByteArrayCodec implements d8.e_2 {
        public static final d8.e_2 INSTANCE = new ByteArrayCodec();

        @Override
        public final Object b(final Object input) {
            final byte[] bytes = (byte[]) input;
            return bytes;
        }
    }
