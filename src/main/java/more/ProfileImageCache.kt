package more

import app.preferences.CachedImageProfilePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The profile-image cache as the More screen reads it: SharedPreferences `preference_image_profile`
 * / `cache_image_profile`, a map whose entry 0 is the Base64 profile image.
 */
class ProfileImageCache(private val preference: CachedImageProfilePreference) {

    fun cachedImage(): String? = preference.getCache()?.get(0)

    /** The cached image as it stands when collected. */
    fun observe(): Flow<String?> = flow { emit(cachedImage()) }
}
