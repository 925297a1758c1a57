/*
 * Shows the step where the current mobile number is entered in the change flow. onCreateView
 * inflates the data-bound layout and binds it to the view model. onViewCreated then sets up back
 * handling, the input focus listener and three observers. Loading status, alert events and
 * navigation events from the view model each go to a dedicated handler object that is given this
 * fragment. The observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package com.evbevo.minor.tcc.ui.mobile.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MobileChangeExistingBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.mobile.change.MobileChangeExistingAlertHandler
import app.mobile.change.MobileChangeExistingHiltFragment
import app.mobile.change.MobileChangeExistingNavigator
import app.mobile.change.MobileChangeFocusListener
import com.evbevo.minor.tcc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileChangeExistingFragment : MobileChangeExistingHiltFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: MobileChangeExistingBinding

    private val viewModel: MobileChangeExistingViewModel by viewModels()

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate<MobileChangeExistingBinding>(inflater, R.layout.mobile_change_existing_fragment, container, false)
            .apply {
                // Lets the layout's LiveData bindings refresh with the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MobileChangeExistingFragment.viewModel
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // System back finishes the whole activity instead of returning inside the flow; the
        // callback is removed with the view lifecycle.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity.finish()
        }

        loadingDialog = LoadingDialog(context)
        binding.toolbarBinding.backButton.setOnClickListener(NavigationClickListener(this))
        binding.input.onFocusChangeListener =
            MobileChangeFocusListener(binding, this@MobileChangeExistingFragment)
        // ObserverDispatcher receives this fragment and handles every loading-status change.
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Alerts and navigation arrive wrapped for EventObserver, which passes them to the handler
        // objects.
        viewModel.alerts.observe(
            viewLifecycleOwner,
            EventObserver(MobileChangeExistingAlertHandler(this))
        )
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(MobileChangeExistingNavigator(this))
        )
    }
}
