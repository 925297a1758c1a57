package com.evbevo.minor.tcc.ui.register.mobile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.RegisterDetailsBinding
import app.event.EventObserver
import app.register.ui.DatePickerFocusListener
import app.register.ui.DateSelectedListener
import app.register.ui.GenderSelectedListener
import app.register.ui.NavigateToSetPinAction
import app.register.ui.RegisterDetailsClickListener
import app.ui.picker.DatePickerBottomSheet
import app.ui.picker.GenderPickerBottomSheet
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.agreement.Agreement
import com.evbevo.minor.tcc.model.common.Language
import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.register.RegisterDetails
import com.evbevo.minor.tcc.ui.agreement.AgreementActivity
import com.evbevo.minor.tcc.ui.register.RegisterViewModel

/**
 * Register, personal details: names, e-mail, birth date and gender (each from its picker), and
 * the consents; the details go to the shared view model and the flow goes on to the PIN.
 */
class RegisterDetailsFragment : Fragment() {

    companion object {
        @JvmField val classInit = 0

        /** Opens the terms or the privacy policy. */
        @JvmStatic
        fun openAgreement(fragment: RegisterDetailsFragment, type: Agreement.Type) {
            fragment.startActivity(Intent(fragment.context, AgreementActivity::class.java).putExtra("type", type))
        }
    }

    @JvmField var binding: RegisterDetailsBinding? = null

    val viewModel: RegisterDetailsViewModel by viewModels()

    val registerViewModel: RegisterViewModel by activityViewModels()

    @JvmField var datePickerDialog: DialogFragment? = null
    @JvmField var otherDatePickerDialog: DialogFragment? = null

    fun getAppLocale(): Language = Language.from(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RegisterDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.register_details_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRegisterViewModel(registerViewModel)
        binding.setRegisterDetailsViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // A new member arrives here straight from the OTP step with its verified answer.
        arguments?.getParcelable<OTPVerified>("otpVerified")?.let { registerViewModel.otpVerified = it }
        datePickerDialog = DatePickerBottomSheet().apply { listener = DateSelectedListener(this@RegisterDetailsFragment) }
        otherDatePickerDialog = GenderPickerBottomSheet().apply { listener = GenderSelectedListener(this@RegisterDetailsFragment) }
        binding.toolbar.backButton.setOnClickListener(RegisterDetailsClickListener(this, 0))
        binding.emailInput.setOnClickListener(RegisterDetailsClickListener(this, 1))
        binding.emailInput.onFocusChangeListener = DatePickerFocusListener(this, 0)
        binding.nameInput.setOnClickListener(RegisterDetailsClickListener(this, 2))
        binding.nameInput.onFocusChangeListener = DatePickerFocusListener(this, 1)
        // The details are kept for the account creation at the PIN confirm step.
        viewModel.registerEvent.observe(viewLifecycleOwner, EventObserver<RegisterDetails> { details ->
            registerViewModel.registerDetails = details
            NavigateToSetPinAction(this).invoke(Unit)
        })
    }
}
