/*
 * Data-binds the confirm layout to its view model and routes the flow's events. setupState
 * triggers verifyPin against the "pin" argument, pinValue events go to ConfirmPinHandler,
 * changedEvent goes to NavigateToCompleteAction, and alertEvent goes to ConfirmAlertHandler.
 * loadingStatus is handed to ObserverDispatcher.
 */
package com.evbevo.minor.tcc.ui.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinChangeConfirmBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.pin.verify.ConfirmAlertHandler
import app.pin.verify.ConfirmPinHandler
import app.pin.verify.NavigateToCompleteAction
import app.pin.verify.PinChangeConfirmFragmentBase
import com.evbevo.minor.tcc.R

/**
 * PIN change, step 3: the new PIN again; when it matches the "pin" argument the change is sent
 * with the "pinRef" argument, then the status screen shows.
 */
class PINChangeConfirmFragment : PinChangeConfirmFragmentBase() {

    val viewModel: PINChangeConfirmViewModel by viewModels()

    lateinit var binding: PinChangeConfirmBinding

    /**
     * Created in onViewCreated from the fragment's context; null until then.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_change_confirm_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made anew on each view creation, so a rebuilt view gets its own dialog.
        loadingDialog = LoadingDialog(context)
        binding.toolbar.backButton.setOnClickListener(NavigationClickListener(this))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Six digits in: compared with the PIN of the step before.
        viewModel.setupState.observe(viewLifecycleOwner, EventObserver<Unit> { viewModel.verifyPin(arguments?.getString("pin")) })
        // ConfirmPinHandler receives each pinValue event, with this fragment for access to its
        // arguments and view model.
        viewModel.pinValue.observe(viewLifecycleOwner, EventObserver(ConfirmPinHandler(this)))
        // A successful change ends here: NavigateToCompleteAction moves on to the status screen.
        viewModel.changedEvent.observe(viewLifecycleOwner, EventObserver(NavigateToCompleteAction(this)))
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver(ConfirmAlertHandler(this)))
    }
}
