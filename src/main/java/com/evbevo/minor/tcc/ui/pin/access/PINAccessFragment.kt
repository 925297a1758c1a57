/*
 * Runs the PIN entry screen with a PIN view model and a biometric view model. onCreateView binds
 * the layout, fills the header texts from arguments or the pending action, and decides whether
 * biometrics are offered. onResume starts biometric authentication, and onViewCreated routes each
 * view-model event to a handler object given this fragment. handlePendingAction finishes the flow:
 * a phone-number change navigates onward, and any other action is handed back to the caller as the
 * activity result.
 */
package com.evbevo.minor.tcc.ui.pin.access

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel
import contract.EnrollContract
import app.databinding.PinAccessBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import pin.AlertCodeDelayHandler
import pin.AlertHandler
import pin.BiometricEnrollDialog
import pin.BiometricPromptLauncher
import pin.DelayedBiometricStarter
import pin.DelayedPinRetryPoster
import pin.ForgetPinNavigator
import pin.HideKeyboardFunction
import pin.PinAccessHiltFragment
import pin.PinAccessRetryListener
import pin.PinAccessStartListener

class PINAccessFragment : PinAccessHiltFragment() {

    private val viewModel: PINAccessViewModel by viewModels()
    val biometricViewModel: BiometricViewModel by viewModels()

    /**
     * This is created in onCreate and is null before that.
     */
    @JvmField var enrollContract: EnrollContract? = null

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PinAccessBinding

    /**
     * This is created in onViewCreated.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    /**
     * The getter reads the arguments on every access, so it always reflects the current bundle. It
     * returns null when there is no "pendingAction".
     */
    private val pendingAction: PINPendingAction?
        get() = arguments?.getParcelable<PINPendingAction>("pendingAction")
            ?.let { value ->
                when (value) {
                    is PINPendingAction -> value
                    else -> null
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enrollContract = EnrollContract()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: PinAccessBinding =
            PinAccessBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                pinViewModel = viewModel

                // The "headingText" argument fills the binding's subtitle, and "subheadingText"
                // fills its title.
                val header = arguments?.getString("headingText")

                if (header != null) {
                    subtitle = header
                } else {
                    // A String heading is used as-is and an Int is resolved as a string resource.
                    // Any other type, or no pending action, leaves subtitle unset.
                    pendingAction?.let { action ->
                        when (val heading = action.heading) {
                            is String -> {
                                subtitle = heading
                            }
                            is Int -> {
                                subtitle = getString(heading)
                            }
                        }
                    }
                }

                val subheader = arguments?.getString("subheadingText")

                if (subheader != null) {
                    title = subheader
                } else {
                    pendingAction?.let { action ->
                        when (val subheading = action.subheading) {
                            is String -> {
                                title = subheading
                            }
                            is Int -> {
                                title = getString(subheading)
                            }
                        }
                    }
                }

                // The check relies on equals against a freshly built EnableBiometric(). A null
                // pending action or any other action turns biometrics on and binds the biometric
                // view model, while a matching EnableBiometric turns them off.
                if (pendingAction != PINPendingAction.EnableBiometric()) {
                    isBiometricEnabled = true
                    biometricViewModel = this@PINAccessFragment.biometricViewModel
                } else {
                    isBiometricEnabled = false
                }

                // The binding is stored in the field so onViewCreated and the handlers can reach
                // it.
                this@PINAccessFragment.binding = this
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen starts authentication again.
        biometricViewModel.startAuthentication()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = this.context

        loadingDialog = LoadingDialog(context)

        val binding: PinAccessBinding = this.binding

        binding.headerBar.navigationIcon.setOnClickListener(NavigationClickListener(this))

        // Every observer is tied to viewLifecycleOwner, so all of them detach when the view is
        // destroyed and are added again with the next view.
        viewModel.loadingStatus.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this),
        )
        viewModel.alerts.observe(
            viewLifecycleOwner,
            EventObserver(AlertHandler(this)),
        )
        viewModel.hideKeyboardEvent.observe(
            viewLifecycleOwner,
            EventObserver(HideKeyboardFunction(this)),
        )
        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            EventObserver(PinAccessRetryListener(this)),
        )
        viewModel.forgetPinEvent.observe(
            viewLifecycleOwner,
            EventObserver(ForgetPinNavigator(this)),
        )
        // The biometric events drive the prompt flow: starting again after a delay, retrying PIN,
        // launching the prompt, offering enrolment, continuing on success, and handling errors.
        biometricViewModel.unavailableEvent.observe(
            viewLifecycleOwner,
            EventObserver(DelayedBiometricStarter(this)),
        )
        biometricViewModel.sessionExpiredEvent.observe(
            viewLifecycleOwner,
            EventObserver(DelayedPinRetryPoster(this)),
        )
        biometricViewModel.canAuthenticateEvent.observe(
            viewLifecycleOwner,
            EventObserver(BiometricPromptLauncher(this)),
        )
        biometricViewModel.noBiometricsEnrolledEvent.observe(
            viewLifecycleOwner,
            EventObserver(BiometricEnrollDialog(this)),
        )
        biometricViewModel.authSucceededEvent.observe(
            viewLifecycleOwner,
            EventObserver(PinAccessStartListener(this)),
        )
        biometricViewModel.authErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver(AlertCodeDelayHandler(this)),
        )
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * This is static and takes the fragment, so the handler objects can call it with the
         * fragment they hold.
         */
        @JvmStatic fun handlePendingAction(fragment: PINAccessFragment) {
            // Only ChangePhoneNo stays inside this screen's navigation graph. Every other action,
            // including null, ends the activity.
            if (fragment.pendingAction is PINPendingAction.ChangePhoneNo) {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_mobile_change_nav_pin_access_to_mobile_change,
                )
            } else {
                val activity: Activity = fragment.requireActivity()
                val intent: Intent = Intent().apply {
                    // The pending action is returned unchanged so the caller can carry it out. A
                    // null action is put as a null extra.
                    putExtra("pendingAction", fragment.pendingAction)
                }

                with(activity) {
                    // The result code is 200, not Activity.RESULT_OK (-1), so callers must check
                    // for 200 to see success.
                    setResult(200, intent)
                    finish()
                }
            }
        }
    }
}
