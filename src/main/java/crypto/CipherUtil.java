/*
 * Helpers for symmetric encryption. One maps a mode name and IV to the parameter spec needed to
 * initialise a Cipher. The other encrypts UTF-8 text with a Cipher the caller has already
 * initialised and packs the IV and cipher text into one Base64 string. The IV bytes passed in are
 * only written to the output and are never applied to the cipher.
 */
package crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public final class CipherUtil {
    public static final AlgorithmParameterSpec createParameterSpec(String mode, byte[] iv) {
        if ("GCM".equals(mode)) {
            // 128 is the GCM authentication tag length in bits.
            return new GCMParameterSpec(128, iv);
        } else if ("CBC".equals(mode)) {
            return new IvParameterSpec(iv);
        } else {
            // Every other mode name, including null and "ECB", is rejected.
            throw new IllegalArgumentException("support only GCM or CBC");
        }
    }

    /** Encrypts the text and returns the IV length, the IV and the cipher text as Base64. */
    public static final String encryptToBase64(Cipher cipher, String data, byte[] ivBytes)
            throws BadPaddingException, IllegalBlockSizeException {
        byte[] encryptTarget = data.getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = cipher.doFinal(encryptTarget);

        // Layout is a 4-byte big-endian IV length, then the IV, then the cipher text. A 12-byte IV
        // and 20 encrypted bytes fill a 36-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocate(Integer.BYTES + ivBytes.length + encrypted.length);

        buffer.putInt(ivBytes.length);
        buffer.put(ivBytes);
        buffer.put(encrypted);

        // NO_WRAP keeps the Base64 output on one line with no newline characters.
        byte[] encoded = Base64.encode(buffer.array(), Base64.NO_WRAP);
        return encoded == null ? null : new String(encoded, StandardCharsets.UTF_8);
    }
}
