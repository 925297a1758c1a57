/*
 * Preference store for a map from integer to string. The constructor gives the base store its
 * fixed names and the element type for JSON conversion, and createCache supplies the in-memory
 * map.
 */
package app.preferences;

import android.content.Context;
import android.util.ArrayMap;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.google.gson.reflect.TypeToken;
import preferences.PreferenceStore;

public final class CachedImageProfilePreference extends PreferenceStore<Map<Integer, String>> {
    public CachedImageProfilePreference(Context context, Moshi jsonParser) {
        super(context, jsonParser, "preference_image_profile", "cache_image_profile");
        Intrinsics.checkNotNullParameter(jsonParser, "moshi");
        // The anonymous TypeToken subclass keeps the generic map type at runtime, which type
        // erasure would otherwise drop.
        Type type = new TypeToken<Map<Integer, ? extends String>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Map<Int, String>>() {}.type");
        this.type = type;
    }

    @Override
    public Object createCache() {
        // The cache starts as an empty Android ArrayMap.
        return new ArrayMap<>();
    }
}
