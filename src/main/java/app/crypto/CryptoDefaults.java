package app.crypto;

import ciphers.CipherFunction;

import encoding.EncodingFormat;

/**
 * Holds default settings only; the constructor is private and the instance field is always null.
 */
public final class CryptoDefaults {

    public static final EncodingFormat format;

    public static final CryptoDefaults instance;

    private CryptoDefaults() {
    }

    static {
        instance = null;

        CipherFunction function = CipherFunction.AES_256_GCM_NO_PADDING;
        format = EncodingFormat.BASE64;
    }
}
