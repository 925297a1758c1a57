/*
 * Runs the second PIN entry of registration. The confirm view model owns the PIN form state and
 * raises events for the entered PIN, the setup state and the next destination. The activity-scoped
 * RegisterViewModel carries the session, loading status and alerts. Each event goes to a small
 * handler object that holds this fragment. Loading status ends up in handleLoadingStatus, which
 * shows or hides the dialog.
 */
package com.evbevo.minor.tcc.ui.register.mobile.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegisterPinConfirmBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.pin.PinConfirmState
import app.register.pin.ConfirmAlertHandler
import app.register.pin.ConfirmSessionHandler
import app.register.pin.HiltRegisterPINConfirmFragment
import app.register.pin.NavigateToBiometricHandler
import app.register.pin.NavigateToCompleteHandler
import app.register.pin.PinConfirmLambda
import app.register.pin.PinEnteredHandler
import app.register.pin.RegisterPINConfirmObserver
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.ui.register.RegisterViewModel

/**
 * Register: the PIN again ("pin" argument holds the first entry). A match creates the account;
 * then biometric set-up where the device supports it, else the completion page.
 */
class RegisterPINConfirmFragment : HiltRegisterPINConfirmFragment() {

    companion object {
        @JvmField val REQUEST_CODE = 0
    }

    lateinit var binding: RegisterPinConfirmBinding

    val confirmViewModel: RegisterPINConfirmViewModel by viewModels()

    /**
     * Taken from the activity, so every register screen shares this instance and what it has
     * gathered. A fragment-scoped instance would start empty.
     */
    val registerViewModel: RegisterViewModel by activityViewModels()

    /**
     * Null until onViewCreated, and the ?. calls in handleLoadingStatus skip it in that case.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Hands out the confirm view model as its PinConfirmState base type, for callers that need
     * only the form state.
     */
    fun pinState(): PinConfirmState = confirmViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_pin_confirm_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(confirmViewModel)
        // The PIN view gets the same view model as its form state, so entered digits land in
        // confirmViewModel.
        binding.pinView.setFormState(confirmViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        binding.toolbar.navigationButton.setOnClickListener(NavigationClickListener(this))
        confirmViewModel.setupState.observe(viewLifecycleOwner, EventObserver(PinConfirmLambda(this)))
        confirmViewModel.pinValue.observe(viewLifecycleOwner, EventObserver(PinEnteredHandler(this)))
        confirmViewModel.navigateToBiometric.observe(viewLifecycleOwner, EventObserver(NavigateToBiometricHandler(this)))
        confirmViewModel.navigateToComplete.observe(viewLifecycleOwner, EventObserver(NavigateToCompleteHandler(this)))
        // These three come from the shared register view model, not from confirmViewModel.
        registerViewModel.sessionEvent.observe(viewLifecycleOwner, EventObserver(ConfirmSessionHandler(this)))
        registerViewModel.loadingStatus.observe(viewLifecycleOwner, RegisterPINConfirmObserver(this, 0))
        registerViewModel.alerts.observe(viewLifecycleOwner, EventObserver(ConfirmAlertHandler(this)))
    }

    /**
     * PROCESSING shows the dialog, FINISHED dismisses it, and any other status leaves it as it is.
     * For example, PROCESSING followed by FINISHED shows the dialog and then hides it.
     */
    fun handleLoadingStatus(status: LoadingStatus) {
        when (status) {
            LoadingStatus.PROCESSING -> loadingDialog?.show()
            LoadingStatus.FINISHED -> loadingDialog?.dismiss()
            else -> Unit
        }
    }
}
