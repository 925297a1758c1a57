package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel

/**
 * Resets paging and clears the cache before fetching, so results restart from the first page.
 */
suspend fun RewardsViewModel.refreshProducts() {
    currentPage = 1; currentIndex = 0
    // isLastPage clears every cached product; clearCache keeps the rewards, which have no category
    shopRepository.isLastPage()
    fetchProductList(categoryId)
}

/** Pull to refresh of the rewards products, as the binding launches it. */
class RefreshProductsCoroutine(
    private val model: RewardsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.refreshProducts()
}
