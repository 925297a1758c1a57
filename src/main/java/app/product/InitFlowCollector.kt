/*
 * Keeps the view model's productCode in step with the session's group token: invoking this
 * collects getGroupTokenFlow and writes every emitted value into productCode, suspending until
 * that flow completes.
 */
package app.product

import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InitFlowCollector(
    private val viewModel: ProductDetailsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        /**
         * Capture and save for later use the store slug.
         */
        return viewModel.sessionRepository.getGroupTokenFlow().collect(StringFlowCollector(viewModel))
    }

    private class StringFlowCollector(private val viewModel: ProductDetailsViewModel) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // A null emission clears any earlier code, so ProductDetailsLoader falls back to the
            // session token.
            viewModel.productCode = value
        }

    }
}
