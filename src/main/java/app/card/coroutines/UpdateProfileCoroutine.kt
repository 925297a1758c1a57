package app.card.coroutines

import app.event.Event
import com.evbevo.minor.tcc.mvvm.service.models.MemberDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel

class UpdateProfileCoroutine(val model: ProfileEditViewModel) {
  suspend fun run() {
    // The consent update runs first; the profile event and member update start only from its
    // callback.
    model.launchOnIo(UpdateConsentTask(
      model,
      {
        model.memberDetailsResult.l(
          Event(
            MemberDetails(
              model.firstName.d(),
              model.lastName.d(),
              model.gender.d(),
              model.email.d()
            )
          )
        )
        // The member update is launched after the edited details are published, not before.
        model.launchOnIo(ProfileEditMemberUpdate(model))
      }
    ))

  }
}
