/*
 * Shows the PIN screen for a number that is already registered, using its own view model for
 * loading status and alerts. onCreateView inflates the layout and ties the binding to the view
 * lifecycle. onViewCreated then builds the loading dialog, wires the back button and observes the
 * view model, so the binding must already exist when it runs. Alerts reach onResponseFail through
 * AlertLambda.
 */
package com.evbevo.minor.tcc.ui.register.mobile.existing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinAccessBinding2
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import dialog.AlertDialogWrapper
import registerexisting.AlertLambda
import registerexisting.RegisterExistingUserFragmentBase

/** Register, for a number that is already a member: the member's PIN. */
class RegisterExistingUserFragment : RegisterExistingUserFragmentBase() {

    lateinit var binding: PinAccessBinding2

    val viewModel: RegisterExistingUserViewModel by viewModels()

    /**
     * Null until onViewCreated builds it from the fragment's context.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_existing_user_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        binding.toolbarBinding.navigationButton.setOnClickListener(NavigationClickListener(this))
        // Observed with viewLifecycleOwner, so these observers are removed with the view and are
        // not added twice when the view is recreated.
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(AlertLambda(this)))
    }

    /** A failed request: its message in an alert. */
    fun onResponseFail(alert: Alert) {
        // A new dialog is built on each call, and it shows only the alert's message.
        AlertDialogWrapper(requireContext()).apply { setMessage(alert.message) }.show()
    }
}
