/*
 * Pairs each of three hashing constants with its standard Java algorithm name, such as SHA-256,
 * which getAlgorithm returns unchanged.
 */
package app.crypto3;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum HashAlgorithm {
    MD5("MD5"),
    SHA2_256("SHA-256"),
    HMAC_SHA256("HmacSHA256");

    private final String algorithm;

    HashAlgorithm(String str) {
        this.algorithm = str;
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }
}
