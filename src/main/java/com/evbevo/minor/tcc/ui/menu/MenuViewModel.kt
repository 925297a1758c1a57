/*
 * Drives the menu screen. A reload signal fetches the category list, and choosing a category
 * switches to a paged product list for it. For each chosen category, a first fetch runs on the IO
 * dispatcher from a page offset, and MenuItemsBoundaryCallback requests later pages as the list
 * end is reached. Both fetch paths share currentPage and loadedCounts: fetchMenus updates them
 * after each response and a reload clears them. The empty state is derived from the product list
 * through a mediator.
 */
package com.evbevo.minor.tcc.ui.menu

import android.util.SparseIntArray
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.launchOnIo
import com.evbevo.minor.tcc.model.common.Result
import app.coupon.details.LiveDataSwitchObserver
import app.session.SessionStore
import app.shop.repository.ShopRepository
import com.evbevo.minor.tcc.model.shop.category.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.withContext

@HiltViewModel
class MenuViewModel @Inject constructor(
    val sessionRepository: SessionStore,
    val shopRepository: ShopRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    companion object {

        private const val PAGE_SIZE = 5

        /**
         * On a non-empty result the category's count is set to the server's page count and
         * the page moves one past the page returned; on an empty result the count takes the
         * current page number and the page stays put, so another fetch asks for the same page.
         */
        suspend fun fetchMenus(model: MenuViewModel, categoryId: Int) {
            withContext(model.ioDispatcher) {
                // Without a session token nothing is fetched and the page state stays as it was.
                val token = model.sessionRepository.token ?: return@withContext
                val result = model.shopRepository.searchProducts(token, categoryId, model.currentPage)
                // Any non-success result ends the call quietly, leaving page and count untouched.
                val list = (result as? Result.Success)?.data ?: return@withContext
                model.shopRepository.cacheProducts(categoryId, list)
                val data = list.list.orEmpty()
                // Falls back to the requested page when the response carries no page number.
                val page = list.pageNo ?: model.currentPage
                // With 7 pages in all, receiving page 2 stores 7 for the category and
                // sets the page to 3.
                if (data.isNotEmpty()) {
                    model.loadedCounts.put(categoryId, list.totalPage ?: 0)
                    model.currentPage = page + 1
                } else {
                    model.loadedCounts.put(categoryId, model.currentPage)
                    model.currentPage = page
                }
            }
        }
    }

    /**
     * Next page number to request; one value shared by all categories, so each category switch
     * sets it again from pageOffset.
     */
    var currentPage = 1

    var title: String? = null

    /**
     * Keyed by category id: the total page count after a non-empty page, or the page reached on an
     * empty one; the boundary callback compares currentPage against it.
     */
    val loadedCounts = SparseIntArray()

    /**
     * Setting any value here re-runs the categories chain below.
     */
    val reloadTrigger = MutableLiveData<Unit>()

    val loading = MutableLiveData<Boolean>()

    val selectedCategory = MutableLiveData<Category>()

    val selectedCategoryId = MutableLiveData<Int>()

    /**
     * A category with a null id maps to 0 here.
     */
    val categoryIds = Transformations.map(selectedCategory, CategoryIdMapper())

    val categoryNames = Transformations.map(selectedCategory, CategoryNameMapper())

    /**
     * Every reload restarts paging from page 1 and forgets all per-category counts before
     * collecting the category list again.
     */
    val categories = reloadTrigger.switchMap {
        currentPage = 1
        loadedCounts.clear()
        // Requests the category list for each key the group-token flow emits and emits only
        // successful lists that are not null.
        liveData(Dispatchers.IO) {
            sessionRepository.groupTokenFlow
                .collect { key ->
                    (shopRepository.getCategoryList(key) as? Result.Success)?.data?.list?.let { emit(it) }
                }
        }
    }

    /**
     * Each new category id gets its own paged product source with its own boundary callback.
     */
    val menus = categoryIds.switchMap { categoryId ->
        launchOnIo {
            // The starting page must be set before fetchMenus runs, because fetchMenus reads
            // currentPage for the request.
            this@MenuViewModel.currentPage = shopRepository.pageOffset(categoryId, PAGE_SIZE)
            fetchMenus(this@MenuViewModel, categoryId)
        }
        shopRepository.getProducts(
            categoryId,
            PAGE_SIZE,
            MenuItemsBoundaryCallback(
                model = this@MenuViewModel,
                categoryId = categoryId
            )
        )
    }

    /**
     * The menu list is fed into LiveDataSwitchObserver, which receives this mediator as its
     * target.
     */
    val emptyState = MediatorLiveData<Boolean>().apply {
        addSource(menus, LiveDataSwitchObserver(this, 4))
    }

    /**
     * Collects the group-token flow for the life of the view model and requests the category list
     * for each key; the results are not kept here.
     */
    init {
        launchOnIo {
            sessionRepository.groupTokenFlow
                .collect { key -> shopRepository.getCategoryList(key) }
        }
    }
}
