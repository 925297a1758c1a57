/*
 * Supplies the rewards screen with the member's points display, mapped from the current member
 * flow, and a paged product list from ShopRepository. That list is wired to a
 * RewardsPaginationCallback that receives this view model. fetchProductList searches products for
 * the cached member id or the session token. On a non-empty success, it caches the result and
 * advances currentPage.
 */
package com.evbevo.minor.tcc.ui.main.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.base.launchOnIo
import app.data.api.WalletService2
import app.event.Event
import app.rewards2.RewardsPaginationCallback
import app.rewards2.CollectAccountTypeCoroutine
import app.rewards2.CollectQueryCoroutine
import app.session.SessionStore
import app.shop.repository.ShopRepository
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.product.Product
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RewardsViewModel(
    val sessionRepository: SessionStore,
    val memberRepository: WalletService2,
    val shopRepository: ShopRepository
) : BaseViewModel() {

    var cachedMemberId: String? = null

    var totalPages: Int = 0
    private var pendingPage: Int? = null
    var currentPage: Int = 1
    var currentIndex: Int = 0
    var categoryId: Int? = null

    val isLoading = MutableLiveData<Boolean>()
    val actionClickEvent = MutableLiveData<Event<Unit>>()

    private val productListState = MutableLiveData<Event<Unit>>()

    /**
     * Because of asLiveData, the member flow is collected only while pointsDisplay has active
     * observers.
     */
    val pointsDisplay: LiveData<String?> = memberRepository.getCurrentMember()
        .map({ it.rewardsPointsDisplay })
        .asLiveData()

    val products: LiveData<PagedList<Product>> = shopRepository.getProducts(null, 5,
        RewardsPaginationCallback(this)
    )

    init {
        launchOnIo {
            CollectQueryCoroutine(this@RewardsViewModel)()
        }

        launchOnIo {
            CollectAccountTypeCoroutine(this@RewardsViewModel)()
        }

        launchOnIo {
            shopRepository.isLastPage()
        }
    }

    suspend fun fetchProductList(page: Int?) {
        // A null category id means there is nothing to request.
        if (page == null)
            return

        withContext(ioDispatcher) {
            // cachedMemberId takes precedence over the token. If both are null, the fetch ends
            // with no state changed.
            val memberId = cachedMemberId ?: sessionRepository.getToken()
            ?: return@withContext

            val result = shopRepository.searchProducts(memberId, page, currentPage)

            val list = (result as? Result.Success)?.data ?: return@withContext
            // This runs before the emptiness check, so totalPages is updated even when the page
            // holds no items. A missing total becomes 0.
            totalPages = list.totalPage ?: 0
            if (list.list.isNullOrEmpty())
                return@withContext

            shopRepository.cacheProducts(null, list)
            // Advances only after a non-empty page is cached. For example, from currentPage 1, a
            // success with items stores them and sets it to 2, while an empty or failed result
            // leaves it at 1.
            currentPage++
        }
    }
}
