/*
 * The step of the forgotten-PIN flow that takes the new PIN. It binds the layout to
 * PINForgetSetViewModel, makes the header's navigation button go back, and hands each PIN
 * published on resultLiveData to PinSetNavigateAction. Unlike the other steps, it shows no loading
 * dialog and observes no alerts.
 */
package com.evbevo.minor.tcc.ui.pin.forget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinForgetSetBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import app.pin.forget.PinForgetSetBaseFragment
import app.pin.forget.PinSetNavigateAction
import com.evbevo.minor.tcc.R

/** Forgotten PIN, step 3: the new PIN, passed on with the OTP's reference to the confirmation. */
class PINForgetSetFragment : PinForgetSetBaseFragment() {

    val viewModel: PINForgetSetViewModel by viewModels()

    lateinit var binding: PinForgetSetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pin_forget_set_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerBinding.navigationButton.setOnClickListener(NavigationClickListener(this))
        // resultLiveData is inherited from MediatorViewModel, and observing it with the view
        // lifecycle ties the navigation to the current view.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver(PinSetNavigateAction(this)))
    }
}
