package app.coupons.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CouponRewardsUseBinding
import app.event.EventObserver
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel
import dialog.AlertDialogWrapper

/**
 * The coupon-use dialog (layout coupon_rewards_use_dialog): shows the coupon of its "couponDetails"
 * argument with its code and countdown. Its use button (the binding posts the view model's use
 * result) brings up the use confirmation (currentDialog); when the countdown ends, that gives way
 * to the second confirmation (pendingDialog). Either positive button confirms and closes the dialog.
 */
class CouponRewardsFragment : BaseHiltFragment() {

    /**
     * Built in onViewCreated, so each new view gets new dialogs bound to the current context.
     */
    @JvmField var currentDialog: AlertDialogWrapper? = null
    @JvmField var pendingDialog: AlertDialogWrapper? = null

    val viewModel: CouponRewardsUseViewModel by viewModels()

    private lateinit var binding: CouponRewardsUseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_rewards_use_dialog, container, false)
        // The view lifecycle owner lets the layout's LiveData expressions update while the view
        // exists and stop with it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // With no "couponDetails" argument, details is null: the layout gets no coupon, and
        // neither the status nor the countdown starts.
        val details = arguments?.getParcelable<CouponDetails>("couponDetails")
        binding.setDetails(details)
        details?.let {
            viewModel.publishStatus(it.couponCode, it.productCode)
            // The countdown runs from the server's time, not the device clock, to the QR code's
            // expiry.
            viewModel.startCountdown(it.serverTime, it.qrCodeExpiryDate)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireContext throws if the fragment is not attached, so the dialogs are built only
        // once the view exists.
        currentDialog = AlertDialogWrapper(requireContext()).apply {
            setTitleText(getString(R.string.alert_coupon_use_title))
            setMessageText(getString(R.string.alert_coupon_use_msg))
            setPositiveButton(getString(R.string.btn_coupon_use_confirm), ConfirmPositiveAction(this@CouponRewardsFragment))
        }
        pendingDialog = AlertDialogWrapper(requireContext()).apply {
            setMessageText(getString(R.string.txt_coupon_use_confirm))
            setPositiveButton(getString(R.string.btn_coupon_use_done), ConfirmPositiveDuplicateAction(this@CouponRewardsFragment))
        }
        // The use result brings up the use confirmation, and the countdown's result swaps it for
        // the second confirmation.
        viewModel.useResult.observe(viewLifecycleOwner, EventObserver(ShowDialogAction(this)))
        viewModel.result.observe(viewLifecycleOwner, EventObserver(SwapDialogAction(this)))
    }

    /** The dialog spans the window's width: its layout (a card with the barcode view's column) has no width of its own. */
    override fun onStart() {
        super.onStart()
        // When no dialog is shown, dialog is null and nothing is resized.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        @JvmStatic
        fun newInstance(details: CouponDetails) = CouponRewardsFragment().apply {
            // The key must match the one onCreateView reads, or the dialog opens with no coupon.
            arguments = bundleOf("couponDetails" to details)
        }

        /** The use is confirmed: the countdown stops, so its end brings up no second confirmation. */
        @JvmStatic
        fun confirm(fragment: CouponRewardsFragment) {
            // With no timer running, nothing is stopped.
            fragment.viewModel.timer?.cancel()
        }
    }
}
