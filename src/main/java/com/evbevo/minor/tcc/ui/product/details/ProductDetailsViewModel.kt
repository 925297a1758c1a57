/*
 * Drives the product details screen through chained LiveData. A value on refreshTrigger reaches
 * productIds through LiveDataSwitchObserver, and each id swaps productDetails to a new liveData
 * block that ProductDetailsLoader runs on the IO dispatcher. Each loaded detail feeds
 * ViewModelObserver, which is given the status mediator, and isLimited and isAllowed derive from
 * that status. The repositories and ioContext are public so those helper classes can reach them
 * through the view model. Results such as pending purchases, coupon receipts and redeems go out as
 * one-shot Event values, and an IO coroutine started at construction runs InitFlowCollector.
 */
package com.evbevo.minor.tcc.ui.product.details

import app.menu.AlertMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.launchOnIo
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponReceipt
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.model.shop.product.ProductDetails
import com.evbevo.minor.tcc.model.shop.product.ProductPending
import com.evbevo.minor.tcc.model.shop.product.ProductStatus
import coupon2.CouponRepository
import app.event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.product.ProductStatusCollector
import app.card.coroutines.ViewModelObserver
import app.data.api.WalletService2
import app.coupon.details.LiveDataSwitchObserver
import app.product.CallUseCouponSuspendLambda
import app.product.InitFlowCollector
import app.product.ProductDetailsLoader
import app.session.SessionStore
import app.shop.repository.ShopRepository
import androidx.lifecycle.liveData

class ProductDetailsViewModel(
    memberRepository: WalletService2,
    sessionRepository: SessionStore,
    shopRepository: ShopRepository,
    couponRepository: CouponRepository,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    val memberRepository: WalletService2 =
        memberRepository

    val sessionRepository: SessionStore =
        sessionRepository

    val shopRepository: ShopRepository =
        shopRepository

    val couponRepository: CouponRepository =
        couponRepository

    val ioContext: CoroutineDispatcher = ioDispatcher

    /**
     * Setting any value, even Unit, starts a reload, because this is the only source added to
     * productIds here.
     */
    val refreshTrigger = MutableLiveData<Unit>()

    /**
     * A member with null points yields 0f, so observers always get a number.
     */
    val rewardsPointsFlow = memberRepository.getCurrentMember().map { it.rewardsPoints ?: 0f }

    val productIds = MediatorLiveData<Int>().apply {
        addSource(refreshTrigger, LiveDataSwitchObserver(this, 9))
    }

    /**
     * switchMap stops following the previous id's block when a new id arrives, so only the latest
     * product's details reach productStatus.
     */
    val productDetails: LiveData<ProductDetails?> = productIds.switchMap { productId ->
        liveData(ioContext) { ProductDetailsLoader(productId, this@ProductDetailsViewModel)(this) }
    }

    val productStatus = MediatorLiveData<ProductStatus>().apply {
        addSource(productDetails, ViewModelObserver(this@ProductDetailsViewModel, this))
    }

    /**
     * The two maps always hold opposite values, and any status other than Allow counts as limited.
     */
    val isLimited = productStatus.map { it !is ProductStatus.Allow }

    val isAllowed = productStatus.map { it is ProductStatus.Allow }

    val purchaseInProgress = MutableLiveData<Boolean>()

    val loadingStatus = MutableLiveData<LoadingStatus>()

    val pendingResult = MutableLiveData<Event<ProductPending>>()

    val couponResult = MutableLiveData<Event<CouponReceipt>>()

    val redeemResult = MutableLiveData<Event<Unit>>()

    var productCode: String? = null

    init {
        launchOnIo { InitFlowCollector(this@ProductDetailsViewModel)(this) }
    }

    /**
     * Returns the refreshed details on success. On an error it builds an alert, runs the coupon
     * follow-up and returns null, and any other result also gives null.
     */
    suspend fun redeemCoupon(couponCode: String, productId: Int): CouponDetails? {
        return when (val redeemResponse = couponRepository.refreshCouponDetails(
            couponCode,
            productId
        )) {
            is Result.Success -> redeemResponse.data
            is Result.Error -> {
                AlertMapper.toAlert(redeemResponse)

                // Follow-up for the failed redeem runs on the main dispatcher.
                withContext(mainDispatcher) { CallUseCouponSuspendLambda(this@ProductDetailsViewModel, null).invokeSuspend(Unit) }

                null
            }
            else -> null
        }
    }

    /** The product statuses ViewModelObserver maps: 1 allow (checked against the points), 2 quota, 3 purchase limit. */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$evbevo$minor$tcc$model$shop$product$ProductStatus$Value` =
            IntArray(ProductStatus.Value.values().size).also {
                it[ProductStatus.Value.ALLOW.ordinal] = 1
                it[ProductStatus.Value.LIMIT_QUOTA.ordinal] = 2
                it[ProductStatus.Value.LIMIT_PURCHASE.ordinal] = 3
            }
    }
}
