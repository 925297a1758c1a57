/*
 * Loads one product's details for a LiveData builder. It resolves a slug, fetches the product from
 * the shop repository and emits the result into the scope. It sets purchaseInProgress on the main
 * dispatcher around the request, and a failed request posts a mapped alert event.
 */
package app.product

import androidx.lifecycle.LiveDataScope
import app.event.Event
import app.menu.AlertMapper
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.product.ProductDetails
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel
import kotlinx.coroutines.withContext

class ProductDetailsLoader(
    private val productId: Int?,
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke(scope: LiveDataScope<ProductDetails?>) {

        // With a null productId nothing happens: nothing is emitted and the flag is not touched.
        productId?.let {

            /** Resolved slug from any source. */
            val slug = viewModel.productCode ?: viewModel.sessionRepository.getToken()

            var response: ProductDetails? = null

            // Without a slug, no request is made and nothing is emitted; the flag is only cleared
            // below.
            if (slug != null) {
                /**
                 * Flag the request as in progress.
                 */
                withContext(viewModel.mainDispatcher) {
                    viewModel.purchaseInProgress.value = true
                }
                when (val result = viewModel.shopRepository.getProductDetails(slug, it)) {
                    is Result.Success -> {
                        response = result.data
                    }
                    is Result.Error -> {
                        val alert = AlertMapper.toAlert(result)
                        withContext(viewModel.mainDispatcher) {
                            viewModel.purchaseInProgress.value = false
                            viewModel.alerts.value = Event(alert)
                        }
                    }
                }
                // After an error, response is still null, so null is emitted.
                scope.emit(response)
            }

            /**
             * Clear the in-progress flag.
             */
            withContext(viewModel.mainDispatcher) {
                viewModel.purchaseInProgress.value = false
            }
        }
    }

}
