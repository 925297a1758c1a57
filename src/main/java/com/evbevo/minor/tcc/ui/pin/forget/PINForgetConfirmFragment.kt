/*
 * Wires the last forgotten-PIN screen, where the layout is bound to PINForgetConfirmViewModel.
 * Five streams from that view model drive the screen: loading status, a setup event handled by
 * HideKeyboardOnConfirm, the PIN value handled by PinConfirmSubmitAction, the finish event handled
 * by PinConfirmSuccessAction, and alerts passed to showAlert. The header's navigation button goes
 * back through NavigationClickListener. All observers are tied to the view lifecycle, so they are
 * registered again for each new view.
 */
package com.evbevo.minor.tcc.ui.pin.forget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinForgetConfirmBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.NavigationClickListener
import app.list.ObserverDispatcher
import app.pin.forget.HideKeyboardOnConfirm
import app.pin.forget.PinConfirmSubmitAction
import app.pin.forget.PinConfirmSuccessAction
import app.pin.forget.PinForgetConfirmBaseFragment
import com.evbevo.minor.tcc.R

/**
 * Forgotten PIN, last step: the new PIN again; when it matches the "pin" argument the reset is
 * sent with the "reference" argument, then the status screen shows.
 */
class PINForgetConfirmFragment : PinForgetConfirmBaseFragment() {

    val viewModel: PINForgetConfirmViewModel by viewModels()

    lateinit var binding: PinForgetConfirmBinding

    @JvmField var loadingDialog: LoadingDialog? = null

    /**
     * The lifecycle owner is set before the root is returned, so that bound LiveData updates the
     * views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_forget_confirm_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(context)
        binding.headerLayout.navigationButton.setOnClickListener(NavigationClickListener(this))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.setupState.observe(viewLifecycleOwner, EventObserver(HideKeyboardOnConfirm(this)))
        // Each PIN value the view model publishes runs PinConfirmSubmitAction with this fragment.
        viewModel.pinValue.observe(viewLifecycleOwner, EventObserver(PinConfirmSubmitAction(this)))
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver(PinConfirmSuccessAction(this)))
        // showAlert is passed as a function reference and is not defined in this class.
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver(::showAlert))
    }
}
