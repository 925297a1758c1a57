package app.preferences

import android.content.Context
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import com.squareup.moshi.Moshi
import preferences.PreferenceStore

/** The last shops list from the server, with its version and server time. */
class ShopsListCache(context: Context, moshi: Moshi) : PreferenceStore<ShopsListModel>(
    context, moshi, "preference_shops", "cache_shops_list", ShopsListModel::class.java
) {
    /**
     * An empty model, never null, whenever getSettings gives null, for example before the first
     * save.
     */
    fun get(): ShopsListModel = getSettings() ?: ShopsListModel()
}
