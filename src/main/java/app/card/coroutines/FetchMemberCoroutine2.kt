/*
 * Loads the member details for the session token and saves them through the member repository. It
 * then updates AccountHolder and runs the caller's block on the main dispatcher. A loading error
 * is instead posted as an alert event on the main dispatcher. run yields Unit only when a member
 * was loaded and saved.
 */
package app.card.coroutines

import account.AccountHolder
import app.event.Event
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.menu.toAlert

class FetchMemberCoroutine2(val model: ProfileEditViewModel, val x: suspend CoroutineScope.() -> Unit) {
   // Returns null when there is no token or no member could be loaded
   suspend fun run(): Unit? {
    val token = model.sessionRepository.getToken()
    if (token != null) {
      val result = model.memberRepository.getMemberDetails(token)

      return (when (result) {
        is Result.Success -> result.data
        is Result.Error -> {
          val dialogData = result.toAlert()
          withContext(model.mainDispatcher) {
            model.alerts.setValue(Event(dialogData))
          }

          null
        }
        else -> null
      } as Member?)?.run {
        model.memberRepository.updateMember(this).also {
          AccountHolder.update(account)
              withContext(model.mainDispatcher) {
                // Here this is the scope of withContext, so the block runs on the main dispatcher
                // only after the member is saved and AccountHolder is updated.
                x.invoke(this)
              }
        }
        Unit
      }
    }
    return null
  }
}
