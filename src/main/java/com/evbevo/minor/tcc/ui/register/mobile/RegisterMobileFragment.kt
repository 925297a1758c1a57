/*
 * First registration screen. It binds the shared RegisterViewModel and its own
 * RegisterMobileViewModel to the layout, and gives the number input a focus listener. It reacts to
 * three outputs of RegisterMobileViewModel: the submitted number goes to MobileNumberAction, the
 * OTP navigation bundle goes to OtpVerifyNavigateAction, and mobileEvent goes to
 * ObserverDispatcher.
 */
package com.evbevo.minor.tcc.ui.register.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegisterMobileBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.ObserverDispatcher
import app.mobile.change.MobileChangeFocusListener
import app.register.ui.HiltRegisterMobileBase
import app.register.ui.MobileNumberAction
import app.register.ui.OtpVerifyNavigateAction
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.register.RegisterViewModel

/** Register, first step: the mobile number, which goes on to the OTP step. */
class RegisterMobileFragment : HiltRegisterMobileBase() {

    companion object {
        @JvmField val DEFAULT_VALUE = 0
        @JvmField val classInit = 0
    }

    lateinit var binding: RegisterMobileBinding

    val viewModel: RegisterMobileViewModel by viewModels()

    /**
     * This is the activity's instance, shared with the later steps of the flow.
     */
    val registerViewModel: RegisterViewModel by activityViewModels()

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_mobile_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRegisterViewModel(registerViewModel)
        binding.setRegisterMobileViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        // This is the same focus listener class the forgotten-PIN mobile screen uses, given this
        // screen's binding instead.
        binding.input.onFocusChangeListener = MobileChangeFocusListener(binding, this)
        viewModel.mobileNoEvent.observe(viewLifecycleOwner, EventObserver(MobileNumberAction(this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(OtpVerifyNavigateAction(this)))
        // mobileEvent is a plain Int? LiveData observed without EventObserver, so its latest value
        // is delivered again to each new view that starts observing.
        viewModel.mobileEvent.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
