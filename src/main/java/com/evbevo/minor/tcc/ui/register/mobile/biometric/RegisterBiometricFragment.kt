/*
 * Turns the biometric view model's events into screen actions. A confirmation event calls back
 * into the view model to start authentication. The results each go to their own action class:
 * prompt ready, nothing enrolled, success, error and close. An EnrollContract is created for each
 * view, and createAlertDialog makes the base class's createDialog publicly callable.
 */
package com.evbevo.minor.tcc.ui.register.mobile.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.biometric.BaseRegisterBiometricFragment
import app.biometric.CompleteRegistrationAction
import app.biometric.EnableSuccessNavigationAction
import app.biometric.ShowAlertAction
import app.biometric.ShowBiometricPromptAction
import app.biometric.ShowEnrollDialogAction
import app.databinding.RegisterBiometricBinding
import app.event.EventObserver
import com.evbevo.minor.tcc.R
import contract.EnrollContract
import dialog.AlertDialogWrapper

/**
 * Register: offers biometric sign-in. Yes checks the device and shows the system prompt (or,
 * with nothing enrolled, offers the enrolment settings); a passed prompt turns it on. No skips.
 */
class RegisterBiometricFragment : BaseRegisterBiometricFragment() {

    companion object {
        @JvmField val INIT_GUARD = 0
    }

    lateinit var binding: RegisterBiometricBinding

    val viewModel: RegisterBiometricViewModel by viewModels()

    @JvmField var enrollContract: EnrollContract? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_biometric_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new contract is made each time the view is created.
        enrollContract = EnrollContract()
        // Confirmation is handled here rather than by an action class: it calls straight back into
        // the view model's startAuthentication.
        viewModel.confirmBiometricEvent.observe(viewLifecycleOwner, EventObserver<Unit> { viewModel.startAuthentication() })
        viewModel.canAuthenticateEvent.observe(viewLifecycleOwner, EventObserver(ShowBiometricPromptAction(this)))
        viewModel.noBiometricsEnrolledEvent.observe(viewLifecycleOwner, EventObserver(ShowEnrollDialogAction(this)))
        viewModel.authSucceededEvent.observe(viewLifecycleOwner, EventObserver(EnableSuccessNavigationAction(this)))
        viewModel.authErrorEvent.observe(viewLifecycleOwner, EventObserver(ShowAlertAction(this)))
        // On closeEvent, CompleteRegistrationAction runs with this fragment.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(CompleteRegistrationAction(this)))
    }

    /**
     * createDialog's result is returned unchanged, null included.
     */
    fun createAlertDialog(): AlertDialogWrapper? = createDialog()
}
