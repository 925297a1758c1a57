/*
 * Final registration screen. It binds both the shared RegisterViewModel and its own
 * RegisterCompleteViewModel to the layout, and opens the main screen through NavigateToMainAction
 * when continueEvent fires. The news card is driven by data binding alone.
 */
package com.evbevo.minor.tcc.ui.register.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegisterCompleteBinding
import app.event.EventObserver
import app.register.ui.HiltRegisterCompleteBase
import app.register.ui.NavigateToMainAction
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.register.RegisterViewModel

/** Register, last step: the welcome page; continue opens the main screen. */
class RegisterCompleteFragment : HiltRegisterCompleteBase() {

    companion object {
        @JvmField val classInit = 0
    }

    lateinit var binding: RegisterCompleteBinding

    val viewModel: RegisterCompleteViewModel by viewModels()

    /**
     * activityViewModels returns the instance owned by the hosting activity, which is the same
     * object the earlier steps filled in.
     */
    val registerViewModel: RegisterViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_complete_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRegisterViewModel(registerViewModel)
        binding.setCompleteViewModel(viewModel)
        return binding.root
    }

    /**
     * The continue event is the only output this fragment observes directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.continueEvent.observe(viewLifecycleOwner, EventObserver(NavigateToMainAction(this)))
    }
}
