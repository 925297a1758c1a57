package com.evbevo.minor.tcc.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.launch
import app.databinding.OtpVerifyBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.otp.HandleVerifyResultLambda
import app.otp.HideKeyboardAction
import app.otp.InitOtpCoroutine
import app.otp.OTPVerifyClickListener
import app.otp.OTPVerifyFragmentBase
import app.otp.OTPVerifyLongClickListener
import app.otp.OTPVerifyObserver
import app.otp.ShowAlertLambda
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated

/**
 * The OTP step of the register, PIN-forget and mobile-change flows. Its arguments: "mobileNo",
 * "action" (the OTPAction, which carries where a verified code leads), and "otpGenerated" when the
 * screen before already asked for the code; "pendingStatus" for the status page that follows.
 */
class OTPVerifyFragment : OTPVerifyFragmentBase() {

    /** The loading-status cases OTPVerifyObserver acts on: 1 shows the dialog, 2 dismisses it. */
    object WhenMappings {
        /**
         * Indexed by LoadingStatus.ordinal and sized from values(). Any status other than the two
         * set here maps to 0.
         */
        @JvmField
        val `$SwitchMap$com$evbevo$minor$tcc$model$common$LoadingStatus` =
            IntArray(LoadingStatus.values().size).also {
                it[LoadingStatus.PROCESSING.ordinal] = 1
                it[LoadingStatus.FINISHED.ordinal] = 2
            }
    }

    lateinit var binding: OtpVerifyBinding

    val viewModel: OTPVerifyViewModel by viewModels()

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.otp_verify_fragment, container, false)
        // Ties the binding's LiveData to the view, which is destroyed while the fragment can live
        // on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        // Both arguments are required, and a missing one throws here.
        val mobileNo = requireArguments().getString("mobileNo")!!
        val action = requireArguments().getParcelable<OTPAction>("action")!!
        // May be null. Then this screen asks for the code itself.
        val otpGenerated = requireArguments().getParcelable<OTPGenerated>("otpGenerated")
        // otpValue and the binding's otp both hold the mobile number.
        viewModel.otpValue = mobileNo
        binding.setOtp(mobileNo)
        viewModel.selectedAction = action

        // Code 1 is the toolbar's navigation button, and the digit boxes share code 0.
        binding.toolbar.navigationButton.setOnClickListener(OTPVerifyClickListener(this, 1))
        // All six digit boxes get the same listeners, with no per-box code.
        with(binding) { listOf(otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6) }
            .forEach {
                it.setOnClickListener(OTPVerifyClickListener(this, 0))
                it.setOnLongClickListener(OTPVerifyLongClickListener(this))
            }

        // Observer 0 takes loadingStatus and observer 1 takes refreshTrigger.
        viewModel.loadingStatus.observe(viewLifecycleOwner, OTPVerifyObserver(this, 0))
        viewModel.refreshTrigger.observe(viewLifecycleOwner, OTPVerifyObserver(this, 1))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(ShowAlertLambda(this)))
        viewModel.combinedStatus.observe(viewLifecycleOwner, EventObserver(HideKeyboardAction(this)))
        viewModel.verifyResult.observe(viewLifecycleOwner, EventObserver(HandleVerifyResultLambda(this)))

        // An OTP asked for by the screen before starts its countdown; otherwise one is asked for
        // here, unless one sent earlier to this number is still running.
        if (savedInstanceState == null) {
            // The first argument is true exactly when no OTPGenerated came with the arguments.
            viewModel.launch { InitOtpCoroutine(otpGenerated == null, viewModel, mobileNo, action, otpGenerated)() }
        }
    }
}
