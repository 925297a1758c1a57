/*
 * Shows the step where the new mobile number is entered. onCreateView inflates the data-bound
 * layout and binds the view model to it. onViewCreated creates the loading dialog, wires the
 * toolbar back button and the focus listener, and then observes loading status, alerts and
 * navigation events. Each of these goes to a handler object given this fragment. Unlike the
 * existing-number step, no back-press callback is registered, so system back keeps its default
 * handling.
 */
package com.evbevo.minor.tcc.ui.mobile.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MobileChangeNewBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.mobile.change.MobileChangeNewAlertHandler
import app.mobile.change.MobileChangeNewHiltFragment
import app.mobile.change.MobileChangeNewSuccessHandler
import app.mobile.change.MobileChangeFocusListener
import com.evbevo.minor.tcc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileChangeNewFragment : MobileChangeNewHiltFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: MobileChangeNewBinding

    private val viewModel: MobileChangeNewViewModel by viewModels()

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate<MobileChangeNewBinding>(inflater, R.layout.mobile_change_new_fragment, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MobileChangeNewFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        // The focus listener gets both the binding and this fragment.
        binding.mobileInput.onFocusChangeListener =
            MobileChangeFocusListener(binding, this@MobileChangeNewFragment)
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.alerts.observe(
            viewLifecycleOwner,
            EventObserver(MobileChangeNewAlertHandler(this))
        )
        // Each navigation event carries a Bundle, which MobileChangeNewSuccessHandler receives.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(MobileChangeNewSuccessHandler(this))
        )
    }
}
