package more

import app.session.SessionStore
import kotlinx.coroutines.flow.Flow

/**
 * What the More screen's profile image request is made with (ProfileImageCollector,
 * imageProfileRequest): the session's group token, which `GET member/profile` takes.
 */
class ProfileImageCache(private val session: SessionStore) {

    /**
     * Gives the session's token itself. No image is kept here.
     */
    fun cachedImage(): String? = session.token

    /** The group token as the session gives it. */
    fun observe(): Flow<String?> = session.groupTokenFlow
}
