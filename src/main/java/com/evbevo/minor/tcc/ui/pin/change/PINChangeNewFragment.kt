/*
 * Binds the new-PIN step's view model to its layout and sends the view model's outputs to handlers
 * built around this fragment. Loading status goes to an ObserverDispatcher, alerts go to
 * NewAlertHandler, and the entered PIN goes to NewPinEnteredHandler. The alerts and the PIN arrive
 * as Event values through EventObserver. Every observer uses the view lifecycle, so it is dropped
 * when the view is destroyed and attached again when the view is recreated.
 */
package com.evbevo.minor.tcc.ui.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinChangeNewBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.pin.verify.NewAlertHandler
import app.pin.verify.NewPinEnteredHandler
import app.pin.verify.PinChangeNewFragmentBase
import com.evbevo.minor.tcc.R

/** PIN change, step 2: the new PIN, passed on with the pinRef to the confirmation step. */
class PINChangeNewFragment : PinChangeNewFragmentBase() {

    val viewModel: PINChangeNewViewModel by viewModels()

    lateinit var binding: PinChangeNewBinding

    @JvmField var loadingDialog: LoadingDialog? = null

    /**
     * The binding needs the view lifecycle owner before its LiveData expressions can update the
     * layout, so that owner is set before the root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_change_new_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created after the view exists, when a context is attached, and a new one
        // is made for each view.
        loadingDialog = LoadingDialog(context)
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(NewAlertHandler(this)))
        // resultLiveData comes from MediatorViewModel; each PIN it publishes is handed to
        // NewPinEnteredHandler.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver(NewPinEnteredHandler(this)))
    }
}
