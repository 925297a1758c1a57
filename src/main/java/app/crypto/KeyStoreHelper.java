/*
 * Manages keys in the Android keystore by alias. getKeyPair and getSecretKey read entries from the
 * lazily loaded keystore. getOrCreateKeyPair returns a stored pair or generates one, with a
 * KeyGenParameterSpec from API 23 and a self-signed KeyPairGeneratorSpec below that.
 * unwrapSecretKey turns a Base64 wrapped secret key back into a SecretKey with the alias's RSA
 * private key. All members are static, and the keystore is loaded on the first call that reads
 * keyStoreLazy.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import crypto.CipherSpec;

import com.evbevo.minor.tcc.util.crypto.model.CryptoKey;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KeyStoreHelper {

    public static final KeyStoreHelper INSTANCE;
    /**
     * Provider for symmetric key generation in SecureStringCipher: the Android keystore from API
     * 23, otherwise "BC".
     */
    public static final String provider;
    /**
     * RSA transformation used to wrap and unwrap AES keys on devices below API 23.
     */
    public static final CipherSpec rsaFunction;
    /**
     * Loads the keystore at most once, on the first getValue(), through AndroidKeyStoreLoader.
     */
    public static final Lazy keyStoreLazy;

    static {
        INSTANCE = null;
        provider = Build.VERSION.SDK_INT >= 23 ? "AndroidKeyStore" : "BC";
        rsaFunction = CipherSpec.RSA_ECB_PKCS1PADDING;
        keyStoreLazy = LazyKt.lazy(AndroidKeyStoreLoader.INSTANCE);
    }

    /**
     * Returns the pair stored under alias, or creates one. From API 23 the generator takes
     * function's block mode and padding, for both encrypt and decrypt. Below API 23 with a
     * context, a self-signed certificate spec is used. Pairs from the "AndroidKeyStore" provider
     * are stored under alias, so a later getKeyPair(alias) finds them.
     */
    public static final KeyPair getOrCreateKeyPair(
            final Context context,
            final String alias,
            final CipherSpec function
    ) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableKeyException {
        KeyPair keyPair = getKeyPair(alias);

        if (keyPair == null) {
            KeyPair existKeyPair;
            KeyPairGenerator keyPairGenerator = KeyPairGenerator
                    .getInstance(function.getAlgorithm(), "AndroidKeyStore");

            if (Build.VERSION.SDK_INT >= 23) {
                // The alias is checked again before generating, so an existing pair is not
                // replaced. The pair found or generated here is the one returned.
                existKeyPair = getKeyPair(alias);

                if (existKeyPair == null) {
                    KeyPairGenerator gen = KeyPairGenerator
                            .getInstance(function.getAlgorithm(), "AndroidKeyStore");
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                    builder.setBlockModes(function.getMode());
                    builder.setEncryptionPaddings(function.getPadding());
                    gen.initialize(builder.build());
                    return gen.generateKeyPair();
                }
                return existKeyPair;
            } else if (context != null) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid for 10 years from now.
                end.add(Calendar.YEAR, 10);
                // Serial number 1 and a subject built from alias, e.g. alias "k1" gives "CN=k1 CA
                // Certificate".
                keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSerialNumber(BigInteger.ONE)
                        .setSubject(new X500Principal("CN=" + alias + " CA Certificate"))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build());
            }
            existKeyPair = keyPairGenerator.generateKeyPair();
            keyPair = existKeyPair;
        }
        return keyPair;
    }

    /**
     * Builds a pair only when alias has both a certificate, which supplies the public key, and a
     * private key; if either is missing, or the keystore is null, the result is null.
     */
    public static final KeyPair getKeyPair(final String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyStore keyStore = (KeyStore) keyStoreLazy.getValue();

        if (keyStore == null) return null;

        Certificate cert = keyStore.getCertificate(alias);
        PublicKey publicKey = cert == null ? null : cert.getPublicKey();

        PrivateKey privateKey;
        // Android keystore keys carry no password, so null is passed.
        privateKey = (PrivateKey) keyStore.getKey(alias, null);

        return publicKey == null || privateKey == null ? null : new KeyPair(publicKey, privateKey);
    }

    /**
     * Returns null when context or cryptoKey is null, or when alias has no key pair. Otherwise it
     * decodes cryptoKey's secret and unwraps it with the RSA private key as a key of cryptoKey's
     * algorithm, returning it only if it is a SecretKey.
     */
    public static final SecretKey unwrapSecretKey(
            final Context context,
            final String alias,
            final CryptoKey cryptoKey
    ) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, NoSuchPaddingException {
        if (context == null) return null;

        KeyPair keyPair = getKeyPair(alias);

        final PrivateKey privateKey;
        if (keyPair == null) {
            privateKey = null;
        } else {
            privateKey = keyPair.getPrivate();
        }

        Key unwrappedKey = null;
        if (cryptoKey != null && privateKey != null) {
            Cipher cipher = Cipher.getInstance(rsaFunction.toString());
            if (cipher != null) {
                // Mode 4 is Cipher.UNWRAP_MODE.
                cipher.init(4, privateKey);
                // Flag 2 is Base64.NO_WRAP and type 3 is Cipher.SECRET_KEY.
                unwrappedKey = cipher.unwrap(Base64.decode(cryptoKey.getSecret(), 2),
                        cryptoKey.getFunction().getAlgorithm(), 3);
            }
        }

        return unwrappedKey instanceof SecretKey ? (SecretKey) unwrappedKey : null;
    }

    /**
     * Reads a symmetric key stored under alias. Returns null when the keystore is null, when the
     * alias is absent, or when the entry is not a secret key entry, such as a key pair.
     */
    public static final SecretKey getSecretKey(final String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        KeyStore keyStore = (KeyStore) keyStoreLazy.getValue();

        if (keyStore == null) return null;

        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        return !(entry instanceof KeyStore.SecretKeyEntry) ? null :
                ((KeyStore.SecretKeyEntry) entry).getSecretKey();
    }
}
