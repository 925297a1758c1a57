/*
 * First screen of the forgotten-PIN flow. It inflates the mobile-number layout and binds it to
 * PINForgetMobileViewModel, gives the number field a focus listener, and wires the toolbar's back
 * button. It observes three things from the view model: loading status goes to ObserverDispatcher,
 * alerts go to PinMobileErrorAction, and the navigation bundle goes to PinMobileNavigateAction.
 * All observers use the view lifecycle.
 */
package com.evbevo.minor.tcc.ui.pin.forget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinForgetMobileBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.mobile.change.MobileChangeFocusListener
import app.pin.forget.PinForgetMobileBaseFragment
import app.pin.forget.PinMobileErrorAction
import app.pin.forget.PinMobileNavigateAction
import com.evbevo.minor.tcc.R

/** Forgotten PIN, step 1: the mobile number an OTP is sent to (the send button is bound). */
class PINForgetMobileFragment : PinForgetMobileBaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: PINForgetMobileViewModel by viewModels()

    lateinit var binding: PinForgetMobileBinding

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_forget_mobile_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(context)
        binding.toolbarBinding.backButton.setOnClickListener(NavigationClickListener(this))
        // The focus listener receives the whole binding together with this fragment, not just the
        // input view.
        binding.mobileNoInput.onFocusChangeListener = MobileChangeFocusListener(binding, this)
        // Loading status is a plain LiveData, so it is observed without EventObserver.
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver(PinMobileErrorAction(this)))
        // The view model publishes a Bundle, and PinMobileNavigateAction receives it together with
        // this fragment.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(PinMobileNavigateAction(this)))
    }
}
