/*
 * Calls fetchProductList for the view model's current category when invoked with a coroutine
 * scope.
 */
package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel

class LoadNextPageCoroutine(private val viewModel: RewardsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // Uses the category id that FetchCategoryListCoroutine last stored.
    viewModel.fetchProductList(viewModel.categoryId)
  }
}
