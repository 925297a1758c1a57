/*
 * Shows one coupon through CouponDetailsViewModel and drives the dialogs around using it.
 * onCreateView binds the view model and UI language and passes the coupon id from the arguments to
 * the view model. onViewCreated builds the dialogs once, then observes the view model's LiveData,
 * sending loading state, alerts, the redeem request, the use result and errors to helper actions
 * that take this fragment. The dialogs are kept in fields so those actions can show and close
 * them.
 */
package app.coupon.details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CouponDetailsBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.network.error.AppExtensionsKt
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.coupon.CouponType
import com.evbevo.minor.tcc.ui.coupon.CouponActivity
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel
import dialog.AlertDialogWrapper

/**
 * One coupon: its details and redeem code with the code's countdown, and the use of the coupon
 * (confirm, use, then the result). Arguments: "couponId", "shouldRedirectToHistory".
 */
class CouponDetailsFragment : CouponDetailsHiltFragment() {

    companion object {
        const val requestCode = 0

        /**
         * Leaves the screen after a coupon was used; when asked to, the used coupons (the
         * "Used/Expired" tab) open in its place.
         */
        @JvmStatic
        fun redirectToHistory(fragment: CouponDetailsFragment, shouldRedirectToHistory: Boolean) {
            // finish runs in both cases; when redirecting, the coupon list is started first, so it
            // opens as this screen closes.
            val activity = fragment.requireActivity()
            if (shouldRedirectToHistory) {
                activity.startActivity(
                    Intent(activity, CouponActivity::class.java)
                        .putExtra("couponType", CouponType.INACTIVE as Parcelable)
                )
            }
            activity.finish()
        }
    }

    val viewModel: CouponDetailsViewModel by viewModels()

    lateinit var binding: CouponDetailsBinding

    @JvmField
    var loadingDialog: Dialog? = null

    /** Asks before the coupon is used. */
    @JvmField
    var alertDialog: AlertDialogWrapper? = null

    /** The dialog open while the coupon is being used; closed when the result shows. */
    @JvmField
    var useCouponDialog: Dialog? = null

    /** Tells that the coupon was used. */
    @JvmField
    var resultDialog: Dialog? = null

    @JvmField
    var isUsing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_details_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setLanguage(AppExtensionsKt.getLanguage(requireContext()))
        // Bundle.getInt gives 0 when "couponId" is absent, so only missing arguments leave the
        // view model's id unchanged.
        arguments?.getInt("couponId")?.let { viewModel.couponId.value = it }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))

        loadingDialog = LoadingDialog(context)
        alertDialog = createDialog()?.apply {
            setTitleText(getString(R.string.alert_coupon_use_title))
            setMessageText(getString(R.string.alert_coupon_use_msg))
            setNegativeButton(getString(R.string.action_later))
        }
        // useCouponDialog refers to the same dialog object as alertDialog, not to a second one.
        useCouponDialog = alertDialog
        // The result dialog is built here but shown later. setCancelable(false) keeps back presses
        // and outside taps from closing it, so its done button, which runs the redirect, is the
        // way to leave.
        resultDialog = createDialog()?.apply {
            setMessageText(getString(R.string.alert_coupon_used_msg))
            setPositiveButton(
                getString(R.string.btn_coupon_use_done),
                RedirectToHistoryDialogAction(this@CouponDetailsFragment) as (AlertDialogWrapper, View) -> Unit
            )
            setCancelable(false)
        }

        // The two loading sources share one observer class, told apart by the index passed with
        // this fragment.
        viewModel.loadingStatus.observe(viewLifecycleOwner, LoadingStatusObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingStatusObserver(this, 1))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(ShowAlertAction(this)))
        viewModel.redeemEvent.observe(viewLifecycleOwner, EventObserver(ConfirmUseCouponAction(this)))
        // EventObserver handles each message once; the result is set from the message id first,
        // and then the dialogs are toggled.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver<Int> {
            SetUseCouponResultAction(this).invoke(it)
            ToggleDialogAction(this).invoke(Unit)
        })
        // Each error builds a new dialog instead of reusing a field, and nothing shows while the
        // fragment has no context.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver<Int> { message ->
            createDialog()?.apply {
                setMessage(message)
                show()
            }
        })
    }
}
