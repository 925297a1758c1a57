/*
 * Asks the view model for another product page for one category whenever the paged list reaches
 * its last loaded item.
 */
package com.evbevo.minor.tcc.ui.menu

import app.base.launchOnIo
import androidx.paging.PagedList
import app.base.launchOnIo
import com.evbevo.minor.tcc.model.shop.product.Product

class MenuItemsBoundaryCallback(
    private val model: MenuViewModel,
    private val categoryId: Int
) : PagedList.BoundaryCallback<Product>() {

    override fun onItemAtEndLoaded(itemAtEnd: Product) {
        // Fetches while the current page has not passed the stored count, or when nothing is
        // stored, since SparseIntArray.get returns 0 for a missing key.
        if (model.currentPage <= model.loadedCounts.get(categoryId) || model.loadedCounts.get(categoryId) == 0) {
            model.launchOnIo { MenuViewModel.fetchMenus(model, categoryId) }
        }
    }
}
