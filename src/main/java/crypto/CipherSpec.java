/*
 * Enumerates four cipher setups, each with an algorithm, a block mode, a padding name and an IV
 * length in bytes. toString joins the first three into the slash-separated transformation string
 * used by Cipher.getInstance.
 */
package crypto;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum CipherSpec {
    AES_256_GCM_NO_PADDING("AES", "GCM", "NoPadding", 12),
    AES_256_CBC_PKCS7PADDING("AES", "CBC", "PKCS7Padding", 16),
    /**
     * The RSA entries store a null IV length, so getIvLength returns null for them and unboxing it
     * to int would throw.
     */
    RSA_ECB_NO_PADDING("RSA", "ECB", "NoPadding", null),
    RSA_ECB_PKCS1PADDING("RSA", "ECB", "PKCS1Padding", null);

    private final String algorithm;
    private final String mode;
    private final String padding;
    private final Integer ivLength;

    CipherSpec(String algorithm, String mode, String padding, Integer ivLength) {
        this.algorithm = algorithm;
        this.mode = mode;
        this.padding = padding;
        this.ivLength = ivLength;
    }

    public final String getAlgorithm() {
        return algorithm;
    }

    public final Integer getIvLength() {
        return ivLength;
    }

    public final String getMode() {
        return mode;
    }

    public final String getPadding() {
        return padding;
    }

    @Override
    public String toString() {
        // For example AES_256_GCM_NO_PADDING gives "AES/GCM/NoPadding".
        return algorithm + "/" + mode + "/" + padding;
    }
}
