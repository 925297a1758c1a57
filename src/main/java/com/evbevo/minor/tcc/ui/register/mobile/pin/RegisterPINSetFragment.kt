/*
 * Shows the first PIN entry of registration. A single view model serves as both the layout's view
 * model and the PIN form's state. A finished PIN comes back through resultLiveData, and
 * NavigateToConfirmPinHandler turns it into the move to the confirm step. The back button goes
 * through PinButtonClickListener.
 */
package com.evbevo.minor.tcc.ui.register.mobile.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RegisterPinSetBinding
import app.event.EventObserver
import app.register.pin.HiltRegisterPINSetFragment
import app.register.pin.NavigateToConfirmPinHandler
import app.register.pin.PinButtonClickListener
import com.evbevo.minor.tcc.R

/** Register: the new PIN, which the confirm step asks for again. */
class RegisterPINSetFragment : HiltRegisterPINSetFragment() {

    companion object {
        @JvmField val REQUEST_CODE = 0
    }

    lateinit var binding: RegisterPinSetBinding

    val viewModel: RegisterPINSetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_pin_set_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The PIN form is bound to the same view model, so entry and result share one state.
        binding.pinConfirmBinding.setFormState(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includeToolbar.navigationButton.setOnClickListener(PinButtonClickListener(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver(NavigateToConfirmPinHandler(this)))
    }

    /**
     * Leaves the step through the activity's back handling instead of moving to a navigation
     * destination itself.
     */
    fun goBack() {
        requireActivity().onBackPressed()
    }
}
