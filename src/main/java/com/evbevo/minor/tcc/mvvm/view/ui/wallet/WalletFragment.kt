/*
 * Shows the user's wallet cards in a swipeable pager and drives the screen from a WalletViewModel
 * scoped to this fragment. onCreateView inflates the binding first. onViewCreated then wires the
 * pager, indicator, buttons, pull-to-refresh and card clicks before subscribing to the view
 * model's LiveData, which fills the adapter, toggles the details panel and sets the points and
 * status texts. Cards are fetched only when the view model holds none. startPayment hands the
 * selected card and a barcode type to WalletPayActivity.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.store.listeners.ActionCallback
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.WalletPayActivity
import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel
import databinding.WalletBinding
import app.event.EventObserver
import extensions.dpToPx
import app.dialog.LoadingDialog
import timber.log.Timber
import wallet.WalletBaseFragment
import wallet.AddCardResultLambda
import wallet.WalletAlertLambda
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import wallet.WalletCardAdapter
import wallet.WalletFragmentClickListener
import wallet.WalletPageChangeCallback
import wallet.ZoomOutPageTransformer

class WalletFragment : WalletBaseFragment() {
    /**
     * Scoped to this fragment, so walletData and selectedCard outlive a destroyed and rebuilt
     * view; onViewCreated relies on that to skip a refetch.
     */
    val viewModel: WalletViewModel by viewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated; reading it earlier throws.
     */
    lateinit var binding: WalletBinding
    @JvmField val cardAdapter: WalletCardAdapter = WalletCardAdapter()
    private var helper: LoadingDialog? = null

    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires;
     * both launchers send results to the same kind of ResultDispatcher.
     */
    @JvmField val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    @JvmField val payLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Does nothing when no card is selected; otherwise the card and the barcode, cast to
     * Parcelable, travel as extras and the result returns through payLauncher.
     */
    fun startPayment(barcode: BarcodeType) {
        viewModel.selectedCard.value?.let {
            val intent = Intent(context, WalletPayActivity::class.java)
            intent.putExtra("WALLET_CARD_MODEL", it)
            intent.putExtra("BARCODE_TYPE", barcode as Parcelable)
            payLauncher.launch(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        helper = LoadingDialog(context)

        with(binding.vContainer) {
            layoutTransition = LayoutTransition()
                .also { it.enableTransitionType(LayoutTransition.CHANGING) }
        }

        val transformer = CompositePageTransformer()
        // The pages are spaced 15 dp apart (converted to pixels for this density) and then zoomed,
        // in the order the transformers were added.
        transformer.addTransformer(MarginPageTransformer(15.dpToPx(requireContext())))
        transformer.addTransformer(ZoomOutPageTransformer.INSTANCE)
        with(binding.viewPager) {
            setPageTransformer(transformer)
            // With clipping off, neighbouring cards can draw outside this view's bounds, and a
            // limit of 1 keeps one page on each side laid out.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
            // The first child is ViewPager2's internal RecyclerView; disabling its overscroll
            // removes the edge glow at the first and last card.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@WalletFragment.cardAdapter
        }

        with(binding.pageIndicatorView) {
            // The page indicator follows the pager's adapter data changes, so its dot count keeps
            // up with setItems calls.
            setViewPager2(binding.viewPager)
        }

        binding.viewPager.registerOnPageChangeCallback(
            WalletPageChangeCallback(this)
        )

        with(binding.vCardDetails) {
            // All three buttons share one listener class, told apart only by the index 0, 1 or 2.
            btnPay.setOnClickListener(WalletFragmentClickListener(this@WalletFragment, 0))
            btnTopUp.setOnClickListener(WalletFragmentClickListener(this@WalletFragment, 1))
            btnActivity.setOnClickListener(WalletFragmentClickListener(this@WalletFragment, 2))
        }

        binding.refresher.setOnRefreshListener(ActionCallback(this, binding))

        // A click on the last tile (the "add card" one) opens the add-card screen.
        cardAdapter.onItemClickListener = AddCardResultLambda(this) as (WalletCard.Card, Int) -> Unit

        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Any other status leaves the refresh spinner as it is.
                LoadingStatus.PROCESSING -> binding.refresher.isRefreshing = true
                LoadingStatus.FINISHED -> binding.refresher.isRefreshing = false
                else -> Unit
            }
        }

        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(WalletAlertLambda(this)))

        viewModel.walletData.observe(viewLifecycleOwner) {
            cardAdapter.setItems(it.cards)
        }

        // A null selection hides the details panel and shows the description and arrow; any card
        // does the reverse.
        viewModel.selectedCard.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.flCardDetails.visibility = View.VISIBLE
                binding.flCardDescription.visibility = View.GONE
                binding.imvArrowDown.visibility = View.GONE
            } else {
                binding.flCardDetails.visibility = View.GONE
                binding.flCardDescription.visibility = View.VISIBLE
                binding.imvArrowDown.visibility = View.VISIBLE
            }
        }

        viewModel.rewardsPointsDisplay.observe(viewLifecycleOwner) {
            binding.tvPoints.text = it
        }

        viewModel.accountType.observe(viewLifecycleOwner) {
            // A null account type clears the status text.
            binding.vCardDetails.tvCardStatus.text = it?.value
        }

        if (viewModel.walletData.value == null) {
            Timber.i("requestGetCard")
            viewModel.requestGetCard()
        } else {
            Timber.i("restoreValue")
            // Re-emit the stored values so the observers redraw the restored state
            viewModel.walletData.value = viewModel.walletData.value
            viewModel.selectedCard.value = viewModel.selectedCard.value
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
