package app.rewards2

import app.menu.AlertMapper
import app.event.Event
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.ShopCode
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.withContext

/**
 * Loads categories for the account's shop tier, then loads products of the first category.
 */
class FetchCategoryListCoroutine(
  private val model: RewardsViewModel,
  private val accountType: AccountType
) {
  /**
   * Returns without loading when no member id is cached or available, when the request fails, or
   * when the category list is empty.
   */
  suspend operator fun invoke() {
    // Get the member id
    val memberId = model.cachedMemberId ?: model.sessionRepository.token
    ?: return

    // Map the account type to a shop code
    val shopCode = when (accountType) {
      // The when is exhaustive over AccountType, so a new account type will not compile until it
      // is mapped here.
      AccountType.MEMBER -> ShopCode.MEMBER
      AccountType.SILVER -> ShopCode.SILVER
      AccountType.GOLD   -> ShopCode.GOLD
    }

    // Get the category list
    val categoryPagedList = when (val response = model.shopRepository.getCategories(memberId, shopCode)) {
      // Response was a success
      is Result.Success -> response.data

      // Response was an error
      is Result.Error -> {
        // The error is posted as a one-shot Event so the alert is shown once, not again on
        // re-observation.
        with(model) {
          // Map the error
          val alert = AlertMapper.toAlert(response)

          // Switch to the IO dispatcher
          withContext(ioDispatcher) {
            // Post the error
            alerts.postValue(Event(alert))
          }
        }

        // Null makes the elvis below return early, so products are not loaded after an error.
        null
      }

      else -> null
    } ?: return

    // Find the first category id
    val categoryId = categoryPagedList.list?.getOrNull(index = 0)?.id?.toInt() ?: return

    // Update the cached category id
    model.categoryId = categoryId

    // Load products of the first category
    model.fetchProductList(categoryId)
  }
}
