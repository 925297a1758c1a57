package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Each account type change resets paging to page 1, index 0, before categories are refetched.
 */
class CollectAccountTypeCoroutine(private val viewModel: RewardsViewModel) {
  suspend operator fun invoke() {
    viewModel.memberRepository.getAccountType().collect { accountType ->
      // Reset the page
      viewModel.currentPage = 1

      // Reset the index
      viewModel.currentIndex = 0

      // Clear the earlier tier's products (isLastPage clears every cached product; clearCache keeps
      // these, which have no category)
      viewModel.shopRepository.isLastPage()

      // The category fetch finishes before the next account type is collected, so fetches never
      // overlap.
      withContext(viewModel.mainDispatcher) {
        FetchCategoryListCoroutine(viewModel, accountType).invoke()
      }
    }
  }
}
