package app.rewards2

import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel

/**
 * Resets paging and clears the cache before fetching, so results restart from the first page.
 */
suspend fun RewardsViewModel.refreshProducts() {
    page = 1; offset = 0
    productCache.clear()
    fetchProducts(query)
}
