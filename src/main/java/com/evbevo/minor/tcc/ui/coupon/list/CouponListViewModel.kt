package com.evbevo.minor.tcc.ui.coupon.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.evbevo.minor.tcc.model.coupon.Coupon
import com.evbevo.minor.tcc.model.coupon.CouponType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import coupon2.CouponRepository
import app.base.launchOnIo
import com.evbevo.minor.tcc.model.common.Result
import app.session.SessionStore

class CouponListViewModel(
    private val sessionRepository: SessionStore,
    private val couponRepository: CouponRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {


    /**
     * Pages start at 1; lastPage 0 means no page has been fetched yet.
     */
    var currentPage : Int = 1

    var lastPage : Int = 0

    var searchText: String? = null

    val isLoading = MutableLiveData<Boolean>()

    val isRefreshing = MutableLiveData<Boolean>()

    val selectedType = MutableLiveData<CouponType?>()

    /**
     * Requires a non-null type; setting selectedType to null throws in switchMap.
     */
    val coupons = selectedType.switchMap { type ->
        couponRepository.observeCouponPagedList(type!!, ItemAtEndCallback(this,type))
    }

    init {
        launchOnIo {
            sessionRepository.groupTokenFlow.first()
        }
    }

    /**
     * Resets paging to the first page and refetches; does nothing when no type is selected.
     */
    fun reload() {
        selectedType.value?.let { type ->
            currentPage = 1
            lastPage = 0
            launchOnIo {
                loadCouponPage(type)
            }
        }
    }

    private class ItemAtEndCallback(
        private val model: CouponListViewModel,
        private val type: CouponType
    ) : PagedList.BoundaryCallback<Coupon>() {
        override fun onItemAtEndLoaded(itemAtEnd: Coupon) {
            // Loads when pages remain or nothing has been fetched yet; after the final page
            // currentPage is past lastPage, so the end of the list fetches no more.
            if(model.currentPage<=model.lastPage || model.lastPage==0){
                model.launchOnIo {
                    model.loadCouponPage(type)
                }

            }
        }
    }
    suspend fun loadCouponPage(type:CouponType) {
        withContext(ioDispatcher) {
            try {
                val result = (couponRepository.fetchCoupons(searchText ?: sessionRepository.token!!, type, currentPage, 10) as Result.Success).data!!
                // Throws when last_page is null, which the catch absorbs, leaving currentPage
                // unchanged.
                lastPage=result.totalPage!!
                // The page is kept in the cache the list pages from, with each coupon's type and status.
                couponRepository.saveCoupons(result.list.orEmpty().map { it.mapStatusAndType(type, result.serverTime) }, type)
                // Advances past each page fetched, e.g. with lastPage 3 the pages go 1, 2, 3 and
                // then 4, which is not fetched.
                if(currentPage<=lastPage)
                {   currentPage=currentPage+1
                }
            } catch (e: Exception) {
                // A failed page load keeps the current paging state.
            } finally {
                isLoading.postValue(false)
            }
        }
    }
}
