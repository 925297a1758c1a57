package app.rewards2

import app.menu.AlertMapper
import app.event.Event
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchRewardsPointsCoroutine(
  private val model: RewardsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  /**
   * The loading flag is set first and cleared at the end on every path, including a missing member
   * id.
   */
  override suspend fun invoke(scope: CoroutineScope) {

    // Switch to the main dispatcher
    withContext(model.mainDispatcher) {
      // Set the loading flag to true
      model.isLoading.setValue(true)
    }

    // Get the member id
    val memberId = model.cachedMemberId ?: model.sessionRepository.token

    if (memberId != null) {
      // Get the credits
      val credits = when (val response = model.memberRepository.getCredits(memberId)) {
        // Response was a success
        is Result.Success -> response.data

        // Response was an error
        is Result.Error -> {
          // On error the flag is cleared here and again at the end; clearing twice is harmless.
          with(model) {
            // Map the error
            val alert = AlertMapper.toAlert(response)

            // Switch to the main dispatcher
            withContext(mainDispatcher) {
              // Clear the loading flag
              isLoading.setValue(false)

              // Post the error
              alerts.setValue(Event(alert))
            }
          }

          null
        }

        else -> null
      }?.credits

      // Only a successful response with non-null credits is cached; an error leaves the old cache.
      if (credits != null) {
        // Cache the credits
        model.memberRepository.cacheCredits(credits)
      }
    }

    withContext(model.mainDispatcher) {
      // Clear the loading flag
      model.isLoading.setValue(false)
    }
  }
}
