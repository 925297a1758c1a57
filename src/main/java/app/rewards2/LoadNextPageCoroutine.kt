package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel

/**
 * Reloads products for the cached category id, whose page state the view model tracks.
 */
class LoadNextPageCoroutine(private val viewModel: RewardsViewModel) {
  suspend operator fun invoke() {
    viewModel.loadProducts(viewModel.categoryId)
  }
}
