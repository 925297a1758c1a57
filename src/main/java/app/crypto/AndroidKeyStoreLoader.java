/*
 * Lazily supplies the Android keystore: invoke() gets the "AndroidKeyStore" instance and loads it
 * with no parameter, and the single INSTANCE is what KeyStoreHelper wraps in its lazy value.
 */
package app.crypto;

import java.security.KeyStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndroidKeyStoreLoader extends Lambda implements Function0 {

    public static final AndroidKeyStoreLoader INSTANCE;

    @Override
    public Object invoke() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            return keyStore;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AndroidKeyStoreLoader() {
        super(0);
    }

    /**
     * Casting to the type parameter lets checked exceptions leave invoke() unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INSTANCE = new AndroidKeyStoreLoader();
    }
}
