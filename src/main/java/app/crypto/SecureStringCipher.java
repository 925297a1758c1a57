/*
 * Encrypts and decrypts strings with keys held under an alias, choosing the key kind and cipher
 * from the static function spec. Both encrypt and decrypt first resolve a key through
 * KeyStoreHelper, then run a second switch that does the cipher work. From API 23 AES keys live in
 * the Android keystore. Below that, an AES key is generated, wrapped with the alias's RSA public
 * key and saved in the preference map, and decrypt later unwraps it from there. Checked exceptions
 * escape unchanged through rethrow.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.ArrayMap;
import android.util.Base64;

import app.crypto2.CryptoKeyCache;

import crypto.CipherSpec;
import crypto.CipherUtil;

import com.evbevo.minor.tcc.util.crypto.model.CryptoKey;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import preferences.PreferenceStore;

public final class SecureStringCipher {

    public static final CipherSpec function;

    /**
     * Keeps alias-to-CryptoKey entries for wrapped AES keys, used below API 23.
     */
    public final CryptoKeyCache preference;
    /**
     * Needed below API 23 to build RSA key pairs and to unwrap keys; with a null context those
     * paths give a null key.
     */
    public final Context context;

    public SecureStringCipher(
            final Context context,
            final CryptoKeyCache preference
    ) {
        this.context = context;
        this.preference = preference;
    }

    /**
     * Returns the cipher text for data, or null when data is null. For AES the key for alias is
     * created on first use. The key step runs before the null check, so the first call with a new
     * alias stores a key even when data is null.
     */
    public final String encrypt(
            final String alias,
            final String data
    ) {
        try {
            final CipherSpec target = function;

            String result = null;
            final Key key;

            switch (target) {
                case AES_256_GCM_NO_PADDING:
                case AES_256_CBC_PKCS7PADDING:
                    SecretKey secretKey;

                    // Keystore path: reuse the stored secret key, or generate one under alias with
                    // purposes 3 (encrypt and decrypt) and the spec's block mode and padding.
                    if (Build.VERSION.SDK_INT >= 23) {
                        secretKey = KeyStoreHelper.getSecretKey(alias);

                        if (secretKey == null) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance(function.getAlgorithm(), KeyStoreHelper.provider);
                            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
                            builder.setBlockModes(function.getMode());
                            builder.setEncryptionPaddings(function.getPadding());
                            keyGenerator.init(builder.build());
                            secretKey = keyGenerator.generateKey();
                        }
                    } else {
                        // Pre-23 path: first try to unwrap a wrapped key saved earlier for alias.
                        CryptoKey cryptoKey = preference.getCryptoKey(alias);

                        if (cryptoKey == null) {
                            secretKey = null;
                        } else {
                            secretKey = KeyStoreHelper.unwrapSecretKey(context, alias, cryptoKey);
                        }

                        // Without a keystore secret key, a new AES key is wrapped with an RSA key pair
                        // and stored in the preferences under the alias.
                        if (secretKey == null) {
                            Context context = SecureStringCipher.this.context;
                            KeyGenerator secretGenerator = KeyGenerator.getInstance(function.getAlgorithm());

                            // The RSA pair shares alias with the AES entry, which is how decrypt
                            // later finds the private key to unwrap with.
                            KeyPair masterKey = context == null ? null
                                    : KeyStoreHelper.getOrCreateKeyPair(context, alias, KeyStoreHelper.rsaFunction);

                            if (masterKey == null) {
                                secretKey = null;
                            } else {
                                secretKey = secretGenerator.generateKey();
                                PublicKey publicKey = masterKey.getPublic();
                                Cipher cipher = Cipher.getInstance(KeyStoreHelper.rsaFunction.toString());
                                String encodedKey = null;

                                if (cipher != null) {
                                    byte[] encryptionKey;
                                    // Mode 3 is Cipher.WRAP_MODE; the wrapped bytes become NO_WRAP
                                    // Base64 text.
                                    cipher.init(3, publicKey);
                                    encryptionKey = cipher.wrap(secretKey);

                                    byte[] bytes = Base64.encode(encryptionKey, 2);

                                    if (bytes != null) encodedKey = new String(bytes, Charsets.UTF_8);
                                }

                                CryptoKey wrappedKey = new CryptoKey(encodedKey, function);

                                // Reads the whole stored map, or starts a new ArrayMap when none
                                // exists, then adds or replaces the alias entry and writes the map
                                // back, so other aliases are kept.
                                PreferenceStore store = SecureStringCipher.this.preference;
                                Object keyStore = new ArrayMap<>();
                                Object storedKey = store.getValue();
                                if (storedKey != null) keyStore = storedKey;
                                ((Map) keyStore).put(alias, wrappedKey);
                                store.setValue(keyStore);
                            }
                        }
                    }
                    key = secretKey;
                    break;
                case RSA_ECB_NO_PADDING:
                case RSA_ECB_PKCS1PADDING:
                    // RSA encrypts with the public key, generating the pair if alias has none.
                    KeyPair masterKey = KeyStoreHelper.getOrCreateKeyPair(context, alias, function);

                    if (masterKey == null) {
                        key = null;
                    } else {
                        key = masterKey.getPublic();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Second step: run the cipher with the key resolved above.
            switch (target) {
                case AES_256_GCM_NO_PADDING:
                case AES_256_CBC_PKCS7PADDING:
                    if (data == null) return null;
                    Cipher cipher;
                    SecureRandom secureRandom = new SecureRandom();
                    // A null IV length gives an empty array; below API 23 random bytes fill this
                    // array.
                    Integer ivLength = function.getIvLength();
                    byte[] iv = new byte[ivLength == null ? 0 : ivLength];
                    String transformation = function.getMode();

                    // Only GCM and CBC modes are accepted; any other mode fails before a cipher is
                    // made.
                    if (!Intrinsics.areEqual(transformation, "GCM") && !Intrinsics.areEqual(transformation, "CBC")) {
                        throw new IllegalArgumentException("support only GCM or CBC");
                    }

                    cipher = Cipher.getInstance(function.toString());

                    // Initialising without parameters lets the provider choose a fresh IV, which
                    // getIV then reads so it can travel with the cipher text.
                    if (Build.VERSION.SDK_INT >= 23) {
                        cipher.init(1, key);
                        iv = cipher.getIV();
                    } else {
                        // Below API 23 the IV comes from SecureRandom and is passed in as a
                        // parameter spec built for the mode.
                        secureRandom.nextBytes(iv);

                        AlgorithmParameterSpec paramSpec = CipherUtil.createParameterSpec(transformation, iv);
                        Cipher secretCipher = Cipher.getInstance(function.toString());

                        if (secretCipher != null) {
                            secretCipher.init(1, key, paramSpec);
                            return CipherUtil.encryptToBase64(secretCipher, data, iv);
                        }
                    }

                    return CipherUtil.encryptToBase64(cipher, data, iv);
                case RSA_ECB_NO_PADDING:
                case RSA_ECB_PKCS1PADDING:
                    if (data == null) result = null;
                    else {
                        // RSA output is the NO_WRAP Base64 of the encrypted UTF-8 bytes, with no
                        // IV.
                        Cipher rsaCipher = Cipher.getInstance(function.toString());
                        rsaCipher.init(1, key);
                        Charset charset = Charsets.UTF_8;
                        byte[] cipherMessage = Base64.encode(rsaCipher.doFinal(
                                ((String) data).getBytes(charset)), 2);
                        String string;

                        if (cipherMessage == null) string = null;
                        else string = new String(cipherMessage, charset);

                        result = string;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reverses encrypt for the same alias and returns the UTF-8 plain text. Returns null when
     * message is null, or, for AES, when no key is found for alias.
     */
    public final String decrypt(
            final String alias,
            final String message
    ) {
        try {
            final Key key;

            CipherSpec target = function;
            String result = null;

            switch (target) {
                case AES_256_GCM_NO_PADDING:
                case AES_256_CBC_PKCS7PADDING:
                    if (Build.VERSION.SDK_INT >= 23) {
                        key = KeyStoreHelper.getSecretKey(alias);
                    } else {
                        // A null cryptoKey makes unwrapSecretKey return null, which leads to a
                        // null result below.
                        CryptoKey cryptoKey = preference.getCryptoKey(alias);
                        key = KeyStoreHelper.unwrapSecretKey(context, alias, cryptoKey);
                    }
                    break;
                case RSA_ECB_NO_PADDING:
                case RSA_ECB_PKCS1PADDING:
                    KeyPair keyPair = KeyStoreHelper.getKeyPair(alias);

                    if (keyPair == null) {
                        key = null;
                    } else {
                        key = keyPair.getPrivate();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            switch (target) {
                case AES_256_GCM_NO_PADDING:
                case AES_256_CBC_PKCS7PADDING:
                    if (key == null || message == null) {
                        result = null;
                    } else {
                        Cipher cipher = Cipher.getInstance(function.toString());
                        SecretKey secretKey = (SecretKey) key;
                        String transformation = function.getMode();
                        // Layout: int iv length, iv bytes, cipher text.
                        byte[] decodedBytes = Base64.decode(message, 2);
                        ByteBuffer byteBuffer = ByteBuffer.wrap(decodedBytes);
                        // IV lengths from 12 to 16 bytes are accepted. For example, 4 + 12 + 40
                        // decoded bytes with a leading 12 give a 12-byte IV and 40 bytes of cipher
                        // text; for GCM those 40 include the 16-byte tag. Too few bytes make the
                        // buffer reads throw.
                        int ivLength = byteBuffer.getInt();

                        if (ivLength < 12 || ivLength > 16) {
                            throw new IllegalArgumentException("invalid iv length".toString());
                        }

                        byte[] iv = new byte[ivLength];
                        byteBuffer.get(iv);
                        byte[] cipherText = new byte[byteBuffer.remaining()];
                        byteBuffer.get(cipherText);
                        AlgorithmParameterSpec spec;

                        if (Intrinsics.areEqual(transformation, "GCM")) {
                            // GCM uses a 128-bit authentication tag, and doFinal throws if the tag
                            // does not match.
                            spec = new GCMParameterSpec(128, iv);
                        } else {
                            if (Intrinsics.areEqual(transformation, "CBC")) {
                                spec = new IvParameterSpec(iv);
                            } else {
                                throw new IllegalArgumentException("support only GCM or CBC");
                            }
                        }
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, secretKey, spec);
                        byte[] plaintext = cipher.doFinal(cipherText);
                        result = new String(plaintext, Charsets.UTF_8);
                    }
                    break;
                case RSA_ECB_NO_PADDING:
                case RSA_ECB_PKCS1PADDING:
                    if (message == null) {
                        return null;
                    } else {
                        Cipher otherCipher = Cipher.getInstance(function.toString());
                        String string = null;

                        if (otherCipher == null) {
                            string = null;
                        } else {
                            // RSA decrypts with the private key of the alias's pair.
                            byte[] cipherMessage = Base64.decode(message, 2);
                            otherCipher.init(2, key);
                            byte[] decription = otherCipher.doFinal(cipherMessage);
                            string = new String(decription, Charsets.UTF_8);
                        }

                        result = string;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions from keystore and cipher calls leave encrypt and decrypt unwrapped,
     * though neither method declares them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // This value drives both switches in encrypt and decrypt, so it selects the key type, mode
        // and padding for every call.
        function = CipherSpec.AES_256_GCM_NO_PADDING;
    }
}
