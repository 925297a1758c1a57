/*
 * Builds the pay screen from a data-bound layout backed by a fragment-scoped PayViewModel, then
 * wires the toolbar, the card and amount rows and the coupon list to handlers. The barcode kind
 * and the starting card come from the fragment arguments. The argument card is applied only while
 * the view model holds no card, so a card already held by the view model is kept. With the
 * observers in place, each view creation asks the view model for a code and starts the coupon
 * fetch on IO. onPayClick repeats only the code request.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.launchOnIo
import app.card.coroutines.GetMyCouponRequest
import app.coupons.rewards.CouponRewardsAdapter
import app.databinding.PayBinding
import app.databinding.ResourceTextBinder
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.coupon.Coupon
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import dialog.AlertDialogWrapper
import wallet.pay.CouponClickHandler
import wallet.pay.CouponSelectedHandler
import wallet.pay.NoOpNegativeButtonHandler
import wallet.pay.PayFragmentBase
import wallet.pay.PayFragmentClickListener
import wallet.pay.PayFragmentObserver
import wallet.pay.ShowAlertDialog
import wallet.pay.ShowCouponRewardsDialog

/**
 * The card's time-limited payment or top-up QR code, the card (tap to change it, result 1001) and
 * the member's active coupons, which can be used with the payment.
 */
@Suppress("UNCHECKED_CAST")
class PayFragment : PayFragmentBase() {

    /**
     * Created lazily on first access, which is the binding call in onCreateView. Being scoped to
     * this fragment, it outlives view recreation.
     */
    val viewModel: PayViewModel by viewModels()

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PayBinding

    /**
     * Null until onViewCreated builds it from the fragment's context.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    /**
     * Built once per view creation with the use-confirmation message and a negative button that
     * does nothing. No positive button is set here.
     */
    @JvmField var confirmDialog: AlertDialogWrapper? = null

    /**
     * One adapter for the fragment's lifetime, attached again to the list whenever a new view is
     * created.
     */
    @JvmField val couponAdapter = CouponRewardsAdapter()

    /**
     * The Activity Result API needs registration before the fragment is started, so this runs as a
     * field initializer at construction. ResultDispatcher receives the ActivityResult, and the
     * cast gives it the callback type the API expects.
     */
    @JvmField val changeCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_pay_fragment, container, false)
        // Binds LiveData in the layout to the view's lifecycle, so updates stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(context)
        confirmDialog = AlertDialogWrapper(requireContext()).apply {
            setMessage(getString(R.string.txt_coupon_use_confirm))
            setNegativeButton(NoOpNegativeButtonHandler.INSTANCE as (AlertDialogWrapper, View) -> Unit)
        }
        // A missing argument leaves this null, which the next line treats like any non-TOP_UP kind
        // and labels as pay.
        viewModel.barcodeType = arguments?.getParcelable<BarcodeType>("BARCODE_TYPE")
        ResourceTextBinder.setResourceText(view, if (viewModel.barcodeType == BarcodeType.TOP_UP) R.string.btn_word_top_up else R.string.btn_word_pay, binding.toolbarBinding)
        // A card already in the view model wins over the argument, so a later selection is not
        // replaced by the card the screen was opened with.
        if (viewModel.selectedCard.value == null) {
            viewModel.selectedCard.value = arguments?.getParcelable("WALLET_CARD_MODEL")
        }
        binding.summaryBinding.couponList.adapter = couponAdapter
        // Row taps and redeem taps go to separate handlers, each given this fragment.
        couponAdapter.onItemClick = CouponSelectedHandler(this) as (View, Coupon) -> Unit
        couponAdapter.onRedeem = CouponClickHandler(this) as (Coupon) -> Unit
        // The link under the coupons opens the member's coupons, as on the earning screen.
        binding.summaryBinding.viewAll.setOnClickListener { startActivity(Intent(context, CouponActivity::class.java)) }
        // Back closes the hosting activity, not just this fragment.
        binding.toolbarBinding.backButton.setOnClickListener { requireActivity().finish() }
        // The second argument tells the shared listener class which row was tapped: 1 for the
        // payment method, 0 for the amount.
        binding.paymentMethodBinding.root.setOnClickListener(PayFragmentClickListener(this, 1))
        binding.amountInputBinding.root.setOnClickListener(PayFragmentClickListener(this, 0))
        // Each of the three LiveData gets its own PayFragmentObserver, told apart by the second
        // argument.
        viewModel.loadingStatus.observe(viewLifecycleOwner, PayFragmentObserver(this, 0))
        viewModel.selectedCard.observe(viewLifecycleOwner, PayFragmentObserver(this, 1))
        viewModel.coupons.observe(viewLifecycleOwner, PayFragmentObserver(this, 2))
        // Alerts and coupon-details results arrive wrapped for EventObserver, which hands the
        // Alert or CouponDetails to a dialog handler.
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(ShowAlertDialog(this)))
        viewModel.couponDetailsResult.observe(viewLifecycleOwner, EventObserver<CouponDetails>(ShowCouponRewardsDialog(this)))
        // Runs on every view creation, so a recreated view also requests a fresh code.
        viewModel.submitPayment()
        // Starts the coupon request on the IO dispatcher, with the view model as the receiver of
        // its result.
        viewModel.launchOnIo(GetMyCouponRequest(viewModel, null))
    }

    /** A new code for the same card and kind. */
    fun onPayClick() = viewModel.submitPayment()

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_VALUE = 0
    }
}
