package preferences

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Base of the app's SharedPreferences stores: one value of type [T], kept as Moshi JSON under
 * [key] in the preferences file [prefsName]. Subclasses set [type] (or pass the class) and may
 * give a default ([createDefaultSettings]) or an empty cache ([createCache]).
 */
abstract class PreferenceStore<T>(
    context: Context,
    private val moshi: Moshi,
    prefsName: String,
    private val key: String
) {
    constructor(context: Context, moshi: Moshi, prefsName: String, key: String, type: Class<T>) :
        this(context, moshi, prefsName, key) {
        // Only this constructor sets type. With the primary one, a subclass must set type before
        // any read or write.
        this.type = type
    }

    @JvmField
    protected var type: Type? = null

    private val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * type!! throws NullPointerException if no type was set.
     */
    private fun adapter(): JsonAdapter<T> = moshi.adapter(type!!)

    /** The stored value, or null when nothing (or nothing readable) is stored. */
    open fun getSettings(): T? =
        preferences.getString(key, null)?.let { runCatching { adapter().fromJson(it) }.getOrNull() }

    open fun createDefaultSettings(): T? = null

    open fun createCache(): Any? = null

    /** Stores [value]; null removes the entry. */
    fun save(value: T?) {
        preferences.edit().apply {
            // apply writes to disk asynchronously, but the in-memory value changes at once, so an
            // immediate getSettings sees it.
            if (value == null) remove(key) else putString(key, adapter().toJson(value))
        }.apply()
    }

    /**
     * Reads the same stored entry as getSettings. There is no separate cache.
     */
    fun getCache(): T? = getSettings()

    /**
     * The cast is unchecked. A value of the wrong type passes here and fails only inside Moshi's
     * toJson.
     */
    @Suppress("UNCHECKED_CAST")
    fun setCache(value: Any?) = save(value as T?)

    var value: Any?
        get() = getSettings()
        set(value) = setCache(value)
}
