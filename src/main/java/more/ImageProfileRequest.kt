/*
 * Fetches the profile image keyed by profileImage, or else by the cached image, and posts a
 * Success result as an Event to profileImageUpdate on the main dispatcher; ImageProfileRequest
 * runs the same call as a suspend lambda.
 */
package more

import app.event.Event
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import kotlinx.coroutines.withContext

/**
 * A null key or a non-Success result ends the chain without posting anything.
 */
suspend fun MoreViewModel.imageProfileRequest()
{
    (profileImage ?: profileCache.cachedImage())
        ?.let { profileRepository.getImageProfile(it) }
        ?.let { (it as? Result.Success<GetImageProfileModel>)?.data }
        ?.let { withContext(mainDispatcher) { profileImageUpdate.value = Event(it) } }
}

/** The profile image request as ActivityResultHandler launches it, after a profile edit. */
class ImageProfileRequest(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.imageProfileRequest()
}
