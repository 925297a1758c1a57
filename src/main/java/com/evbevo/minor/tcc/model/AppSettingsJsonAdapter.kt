/*
 * Reads and writes AppSettings as a JSON object with one key per property. fromJson matches each
 * name against a fixed options table and parses its value with a shared enum or Boolean adapter.
 * It clears a bit in a mask for every key it sees. Afterwards the mask decides whether the plain
 * constructor can be used, or whether absent properties must take their declared defaults through
 * a reflective constructor cached in constructorRef. toJson writes all seven keys in declaration
 * order.
 */
package com.evbevo.minor.tcc.model

import com.evbevo.minor.tcc.model.common.Language
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppSettings>() {

    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "language",
        "notification",
        "location",
        "isFirstOpenApp",
        "isOnBoardingFinished",
        "hasSelectedLanguage",
        "isBiometricEnabled"
    )

    private val nullableLanguageAdapter: JsonAdapter<Language?> =
        moshi.adapter(Language::class.java, emptySet(), "language")

    /**
     * This one Boolean adapter serves all six Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notification")

    /**
     * Volatile so that a constructor found on one thread is visible to the others; concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppSettings>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppSettings)"

    override fun fromJson(reader: JsonReader): AppSettings? {
        var language: Language? = null
        var notification: Boolean? = null
        var location: Boolean? = null
        var isFirstOpenApp: Boolean? = null
        var isOnBoardingFinished: Boolean? = null
        var hasSelectedLanguage: Boolean? = null
        var isBiometricEnabled: Boolean? = null
        // Starts with every bit set; bits 0 through 6 stand for language through
        // isBiometricEnabled, in options order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    language = nullableLanguageAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of taking its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    notification = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    location = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isFirstOpenApp = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isOnBoardingFinished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    hasSelectedLanguage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isBiometricEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning every key was present and no
        // defaults are needed.
        if (mask0 == -128) {
            return AppSettings(
                language,
                notification,
                location,
                isFirstOpenApp,
                isOnBoardingFinished,
                hasSelectedLanguage,
                isBiometricEnabled
            )
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker, and
            // uses each property's default wherever its bit is still set. For example, JSON
            // holding only "language" leaves the mask at -2, so notification, location and
            // isFirstOpenApp become true and the rest false. The reflective lookup runs once;
            // later calls reuse the cached constructor.
            val localConstructor: Constructor<AppSettings> = this.constructorRef
                ?: AppSettings::class.java.getDeclaredConstructor(Language::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                language,
                notification,
                location,
                isFirstOpenApp,
                isOnBoardingFinished,
                hasSelectedLanguage,
                isBiometricEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AppSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null properties appear in the output depends on the writer's null-serialization
        // setting.
        writer.beginObject()
        writer.name("language")
        nullableLanguageAdapter.toJson(writer, value.language)
        writer.name("notification")
        nullableBooleanAdapter.toJson(writer, value.notification)
        writer.name("location")
        nullableBooleanAdapter.toJson(writer, value.location)
        writer.name("isFirstOpenApp")
        nullableBooleanAdapter.toJson(writer, value.isFirstOpenApp)
        writer.name("isOnBoardingFinished")
        nullableBooleanAdapter.toJson(writer, value.isOnBoardingFinished)
        writer.name("hasSelectedLanguage")
        nullableBooleanAdapter.toJson(writer, value.hasSelectedLanguage)
        writer.name("isBiometricEnabled")
        nullableBooleanAdapter.toJson(writer, value.isBiometricEnabled)
        writer.endObject()
    }
}
