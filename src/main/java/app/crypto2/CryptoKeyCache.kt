package app.crypto2

import android.content.Context
import com.evbevo.minor.tcc.util.crypto.model.CryptoKey
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import preferences.PreferenceStore

/** The wrapped AES keys by key alias (used below API 23, where the keystore holds no AES keys). */
class CryptoKeyCache(context: Context, moshi: Moshi) :
    PreferenceStore<Map<String, CryptoKey>>(context, moshi, "preference_crypto", "cache_crypto_keys") {
    init {
        // The stored value is a map from alias to CryptoKey, and this is the type its JSON is read
        // and written as.
        type = Types.newParameterizedType(Map::class.java, String::class.java, CryptoKey::class.java)
    }

    /**
     * Null when nothing is stored yet or the alias has no key.
     */
    fun getCryptoKey(alias: String): CryptoKey? = getSettings()?.get(alias)
}
