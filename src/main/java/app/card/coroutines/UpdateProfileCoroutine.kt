/*
 * Passes updateConsentTask a block that posts the edited first name, last name, gender and email
 * as a MemberDetails event. The same block then starts the member update on the IO dispatcher.
 */
package app.card.coroutines

import app.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import com.evbevo.minor.tcc.mvvm.service.models.MemberDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel

class UpdateProfileCoroutine(val model: ProfileEditViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    model.updateConsentTask(
      {
        model.memberDetailsResult.setValue(
          Event(
            MemberDetails(
              model.firstName.value,
              model.lastName.value,
              model.gender.value,
              model.email.value
            )
          )
        )
        // launch runs in the scope that updateConsentTask gives this block, so the update starts
        // only after the details event is posted.
        launch(model.ioDispatcher) { model.ProfileEditMemberUpdate() }
      }
    )

  }
}
