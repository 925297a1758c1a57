package com.evbevo.minor.tcc.ui.register.mobile.existing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegisterExistingMemberBinding
import app.event.EventObserver
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.ui.register.RegisterViewModel
import registerexisting.MemberChoiceLambda
import registerexisting.RegisterExistingMemberFragmentBase

/**
 * Register, for a number that already holds a (minor) member card: asks whether the card is the
 * member's own, records the answer in the "otpVerified" argument and goes on to the details.
 */
class RegisterExistingMemberFragment : RegisterExistingMemberFragmentBase() {

    lateinit var binding: RegisterExistingMemberBinding

    /** The shared register view model (MemberChoiceLambda reads it through this lazy). */
    @JvmField val viewModel: Lazy<RegisterViewModel> = activityViewModels()

    /**
     * The answer state is scoped to this fragment. The shared model is reached separately through
     * viewModel.
     */
    val memberViewModel: RegisterExistingMemberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_existing_member_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(memberViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar button uses the shared navigation listener.
        binding.formLayout.navigationButton.setOnClickListener(NavigationClickListener(this))
        // Each true or false answer is handled once by MemberChoiceLambda.
        memberViewModel.submitEvent.observe(viewLifecycleOwner, EventObserver(MemberChoiceLambda(this)))
    }
}
