/*
 * Reads the saved Google sign-in account from a private SharedPreferences file through a
 * process-wide singleton. getInstance builds the store once under a static lock. getSavedAccount
 * first reads the default account id, then the JSON stored under a key built from that id. Every
 * preference read goes through readString under the per-instance lock.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import k8.h_2;

import org.json.JSONException;

public class SignInStore {
    /**
     * Guards creation of the singleton so that concurrent first calls build only one store.
     */
    public static final Lock sharedLock = new ReentrantLock();
    public static SignInStore instance;
    public final SharedPreferences prefs;
    public final Lock lock = new ReentrantLock();

    public SignInStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    @RecentlyNonNull
    public static SignInStore getInstance(@RecentlyNonNull Context context) {
        Objects.requireNonNull(context, "null reference");
        sharedLock.lock();
        try {
            if (instance == null) {
                // The application context is kept, so the singleton never holds on to a
                // shorter-lived context passed by the caller.
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            sharedLock.unlock();
        }
    }

    @RecentlyNullable
    public GoogleSignInAccount getSavedAccount() {
        String accountId = readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            // This value only sets the builder's initial capacity; it sizes the buffer but never
            // changes the key.
            int capacity = h_2.a(accountId, 20);
            // For account id 123 the key read is googleSignInAccount:123.
            String jsonAccount = this.readString(new StringBuilder(capacity)
                    .append("googleSignInAccount")
                    .append(":").append(accountId)
                    .toString());
            if (jsonAccount != null) {
                try {
                    return GoogleSignInAccount.p(jsonAccount);
                } catch (JSONException unused) {
                    // Unparseable JSON is treated the same as having no saved account.
                    return null;
                }
            }
        }
        return null;
    }

    public final String readString(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
