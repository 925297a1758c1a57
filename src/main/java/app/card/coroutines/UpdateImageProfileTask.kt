/*
 * Uploads a profile image whose file path comes from the view model's pendingMessage, then reports
 * the outcome through the model's observable fields on the main dispatcher. The extension function
 * does the work, and the class wraps it as a suspend function of a CoroutineScope.
 */
package app.card.coroutines

import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import java.io.File
import kotlinx.coroutines.withContext

suspend inline fun ProfileEditViewModel.updateImageProfileTask(){
    withContext(mainDispatcher) {
        loadingStatus.value = LoadingStatus.PROCESSING
    }

    val token = sessionRepository.token ?: return
    // Building a File does not touch the disk; it only wraps the path.
    val file = File(pendingMessage)

    // A null result, or a Result that is neither Success nor Error, leaves loadingStatus at
    // PROCESSING.
    profileRepository.updateImageProfile(token, file)?.let { result->
        if (result is Result.Success) {
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                // A successful upload is published through deleteResult, not saveResult.
                deleteResult.value = result
            }
        } else if (result is Result.Error) {
            val alert = AlertMapper.toAlert(result)
            withContext(mainDispatcher) {
                loadingStatus.value = LoadingStatus.FINISHED
                alerts.value = Event(alert)
            }
        }
    }
}

/** The save button's profile image upload, as the binding launches it. */
class UpdateImageProfileTask(
    private val model: ProfileEditViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the upload runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.updateImageProfileTask()
}
