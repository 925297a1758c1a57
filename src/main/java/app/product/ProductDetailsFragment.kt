package app.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.LoadingDialog
import app.databinding.ProductDetailsBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import androidx.appcompat.app.ActionBar
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.shop.product.ProductStatus
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel

/**
 * Shows one product's details, chosen by the "productId" argument, and reacts to the view model's
 * loading, status and result streams.
 */
class ProductDetailsFragment : BaseProductFragment() {

    /**
     * Toolbar of the host, if any.
     */
    @JvmField var toolbar: ActionBar? = null

    /**
     * Data binding. Has a reference to the fragment's view model.
     */
    lateinit var binding: ProductDetailsBinding

    /**
     * Adapter created with the fragment's context.
     */
    lateinit var adapter: LoadingDialog

    /**
     * The fragment's view model.
     */
    val viewModel: ProductDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container itself.
        binding = ProductDetailsBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // The product ID is pushed into the view model before the binding sees it, so loading
        // starts from the argument.
        binding.viewModel = viewModel.apply {
            // Get the desired product ID from the fragment arguments bundle
            arguments?.getInt("productId")?.let { productId ->
                // Emit the new product ID
                productIds.value = productId
            }
        }
        // Passed to the layout for localized text.
        binding.language = language
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        /**
         * Handle back button click events.
         */
        binding.includedToolbar.backButton.setOnClickListener(NavigationClickListener(this))

        /**
         * Create the adapter.
         */
        adapter = LoadingDialog(context)

        /**
         * Enable the home button of the host toolbar, if there is one.
         */
        toolbar = findToolbar()?.apply {
            // Skipped when the host has no toolbar.
            setHomeButtonEnabled(true)
        }

        /**
         * Observe when the product is being loaded in background and update the view accordingly.
         */
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer<LoadingStatus> {
            // Only the two known states change visibility; any other status leaves the views as
            // they are.
            when (it) {
                LoadingStatus.PROCESSING -> {
                    /**
                     * The product is being loaded — the user has to wait.
                     */
                    binding.clDetails.isInvisible = true
                    // The content is made invisible rather than gone, so it keeps its space and
                    // the layout does not jump when loading ends.
                    binding.mboundView10.isGone = false
                }
                LoadingStatus.FINISHED -> {
                    /**
                     * Product loading completed.
                     */
                    binding.clDetails.isInvisible = false
                    binding.mboundView10.isGone = true
                }
                else -> Unit
            }
        })

        /**
         * Observe for error alerts.
         */
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(ShowAlertAction(this)))

        // The loading dialog and the status message (ProductStatusObserver).
        viewModel.loadingStatus.observe(viewLifecycleOwner, ProductStatusObserver(this, 0))
        viewModel.productStatus.observe(viewLifecycleOwner, ProductStatusObserver(this, 1))

        // Re-colours the price each time the status changes, so the colour tracks the user's
        // current points.
        viewModel.productStatus.observe(viewLifecycleOwner, Observer<ProductStatus> {
            /**
             * Highlight the price when the user does not have enough points.
             */
            binding.tvProductPrice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it is ProductStatus.NotEnoughPoints) R.color.color_textColorError else R.color.color_textColorPrimary
                )
            )
        })

        // One-shot events: EventObserver lets each result trigger its action once, not again after
        // a configuration change re-delivers the value.
        viewModel.pendingResult.observe(viewLifecycleOwner, EventObserver(PendingProductAction(this)))

        viewModel.couponResult.observe(viewLifecycleOwner, EventObserver(ReceiptOpenAction(this)))

        viewModel.redeemResult.observe(viewLifecycleOwner, EventObserver(OpenCouponListAction(this)))
    }



    companion object {
        /**
         * Zero marks that no product is chosen.
         */
        const val NO_SELECTION = 0
    }


}
