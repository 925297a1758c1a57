/*
 * Deletes one card through the view model's repository and reports progress and outcome on the
 * main dispatcher. The loading status is set to PROCESSING before the remove call and to FINISHED
 * after it. Success fires a navigation event, and an error posts an alert.
 */
package app.cards.manage

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.Card
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel
import app.event.Event
import app.menu.toAlert
import kotlinx.coroutines.withContext

internal class DeleteCardJob(
    private val card: Card,
    private val viewModel: CardManageViewModel
) {

    suspend operator fun invoke() {
        // A card without a token returns here, before any loading status is set.
        val token = card.token ?: return

        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.PROCESSING
        }

        // removeCard runs on the caller's dispatcher; only the state writes switch to the main
        // one.
        when (val deleteResult = viewModel.cardRepository.removeCard(token)) {
            is Result.Success -> if (viewModel.cardRepository.validateCard(card)) {
                // Navigation fires only when validateCard also passes after a successful removal.
                withContext(viewModel.mainDispatcher) {
                    viewModel.navigateEvent.value = Event(Unit)
                }
            }
            is Result.Error -> {
                // Only the mapped alert's code is kept, and its message becomes the generic
                // unknown-error string.
                val errorAlert = deleteResult.toAlert()
                withContext(viewModel.mainDispatcher) {
                    viewModel.alerts.value = Event(
                        Alert(errorAlert.code, R.string.error_unknown_error)
                    )
                }
            }
        }

        // Reached after either result branch, so FINISHED always follows the PROCESSING set above.
        withContext(viewModel.mainDispatcher) {
            viewModel.loadingStatus.value = LoadingStatus.FINISHED
        }
    }
}
