/*
 * Exposes a shared encoding default, set to BASE64 at class load; the private constructor leaves
 * instance null.
 */
package app.crypto;

import crypto.CipherSpec;

import app.codec.Encoding;

public final class CryptoDefaults {

    public static final Encoding format;

    public static final CryptoDefaults instance;

    private CryptoDefaults() {
    }

    static {
        instance = null;

        CipherSpec function = CipherSpec.AES_256_GCM_NO_PADDING;
        format = Encoding.BASE64;
    }
}
