package app.rewards2

import app.menu.AlertMapper
import app.event.Event
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.withContext

class FetchRewardsPointsCoroutine(
  private val model: RewardsViewModel) {
  /**
   * The loading flag is set first and cleared at the end on every path, including a missing member
   * id.
   */
  suspend operator fun invoke() {

    // Switch to the IO dispatcher
    withContext(model.ioDispatcher) {
      // Set the loading flag to true
      model.isLoading.l(true)
    }

    // Get the member id
    val memberId = model.cachedMemberId ?: model.memberIdSource.getMemberId()

    if (memberId != null) {
      // Get the credits
      val credits = when (val response = model.walletService.getCredits(memberId)) {
        // Response was a success
        is Result.Success -> response.data

        // Response was an error
        is Result.Error -> {
          // On error the flag is cleared here and again at the end; clearing twice is harmless.
          with(model) {
            // Map the error
            val alert = AlertMapper.toAlert(response)

            // Switch to the IO dispatcher
            withContext(ioDispatcher) {
              // Clear the loading flag
              isLoading.l(false)

              // Post the error
              alertEvent.l(Event(alert))
            }
          }

          null
        }

        else -> null
      }?.credits

      // Only a successful response with non-null credits is cached; an error leaves the old cache.
      if (credits != null) {
        // Cache the credits
        model.walletService.cacheCredits(credits)
      }
    }

    withContext(model.ioDispatcher) {
      // Clear the loading flag
      model.isLoading.l(false)
    }
  }
}
