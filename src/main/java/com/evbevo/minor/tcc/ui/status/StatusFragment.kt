package com.evbevo.minor.tcc.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.StatusBinding
import app.event.EventObserver
import app.ui.status.HiltFragmentBase
import app.ui.status.NavigateOnEndLambda
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.AppStatus

/**
 * The shared result page of the register, PIN and mobile-change flows: shows the status passed
 * under "status" and, on its button, goes on to the status's next destination or ends the flow.
 */
class StatusFragment : HiltFragmentBase() {

    companion object {
        @JvmField val DEFAULT_STATE = 0
    }

    lateinit var binding: StatusBinding

    val viewModel: StatusViewModel by viewModels()

    /**
     * A fragment with no arguments throws IllegalStateException here. Arguments without "status"
     * fail the !! with a NullPointerException.
     */
    fun getArgs(): AppStatus = requireArguments().getParcelable<AppStatus>("status")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.status_fragment, container, false)
        // Bound to the view's lifecycle, so bound LiveData stops updating the views once they are
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setStatus(getArgs())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // does not add a second one.
        viewModel.clickEvent.observe(viewLifecycleOwner, EventObserver(NavigateOnEndLambda(this)))
    }
}
