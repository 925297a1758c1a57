/*
 * Data-binds the current-PIN layout to its view model. Loading status goes to ObserverDispatcher,
 * alerts go to ExistingAlertHandler, and verified results go to ExistingPinVerifiedHandler.
 * setupState is observed with an empty observer only to keep the view model's verification
 * running.
 */
package com.evbevo.minor.tcc.ui.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinChangeExistingBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.pin.verify.ExistingAlertHandler
import app.pin.verify.ExistingPinVerifiedHandler
import app.pin.verify.PinChangeExistingFragmentBase
import com.evbevo.minor.tcc.R

/** PIN change, step 1: the current PIN; once verified, its pinRef goes on to the new-PIN step. */
class PINChangeExistingFragment : PinChangeExistingFragmentBase() {

    val viewModel: PINChangeExistingViewModel by viewModels()

    lateinit var binding: PinChangeExistingBinding

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_change_existing_fragment, container, false)
        // Lets the binding's LiveData expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made anew on each view creation, so a rebuilt view gets its own dialog.
        loadingDialog = LoadingDialog(context)
        binding.toolbarBinding.backButton.setOnClickListener(NavigationClickListener(this))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // A complete PIN is verified by setupState's source, which runs only while it is observed.
        viewModel.setupState.observe(viewLifecycleOwner) { }
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver(ExistingAlertHandler(this)))
        // ExistingPinVerifiedHandler receives each verified result, with this fragment so it can
        // move on to the new-PIN step.
        viewModel.verifiedResult.observe(viewLifecycleOwner, EventObserver(ExistingPinVerifiedHandler(this)))
    }
}
