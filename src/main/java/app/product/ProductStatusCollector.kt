/*
 * Sets the product's purchase status from the user's rewards points. Each value from
 * rewardsPointsFlow is compared with the product price, and the status LiveData is set on the main
 * dispatcher. Collection lasts until the points flow completes.
 */
package app.product

import androidx.lifecycle.MediatorLiveData
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.shop.product.ProductDetails
import com.evbevo.minor.tcc.model.shop.product.ProductStatus
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ProductStatusCollector(
    private val model: ProductDetailsViewModel,
    private val details: ProductDetails,
    private val status: MediatorLiveData<ProductStatus>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        /**
         * Check and indicate whether the user has enough rewards points or not to buy the displayed product.
         */
        return model.rewardsPointsFlow.collect {
            // A missing price tag counts as 0.
            val price = details.priceTag?.price ?: 0f
            withContext(model.mainDispatcher) {
                // For example, a price of 500 with 320 points gives NotEnoughPoints with a
                // shortfall of 180; a balance equal to the price gives Allow.
                status.value = if (it < price) {
                    ProductStatus.NotEnoughPoints(
                        R.string.alert_product_not_enough_points_msg,
                        price - it
                    )
                } else {
                    ProductStatus.Allow()
                }
            }
        }
    }
}
