/*
 * Collects personal details for registration and hands them to the activity-scoped
 * RegisterViewModel. It binds both view models, takes the OTP answer from its arguments, prepares
 * the date and gender picker sheets, wires click and focus listeners, and builds two consent texts
 * in which chosen words become clickable links. When RegisterDetailsViewModel publishes the
 * details, they are stored on the shared view model before navigation to the PIN step, so the
 * later account creation can read them.
 */
package com.evbevo.minor.tcc.ui.register.mobile

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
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
import app.register.ui.AffiliationLinkSpan
import app.register.ui.DateSelectedListener
import app.register.ui.GenderSelectedListener
import app.register.ui.NavigateToSetPinAction
import app.register.ui.PrivacyLinkSpan
import app.register.ui.PrivacyPolicyLinkSpan
import app.register.ui.RegisterDetailsClickListener
import app.register.ui.TermsLinkSpan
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
            // The type goes into the intent as an extra under the key "type", which
            // AgreementActivity can read.
            fragment.startActivity(Intent(fragment.context, AgreementActivity::class.java).putExtra("type", type))
        }
    }

    /**
     * The binding is nullable rather than lateinit. onCreateView sets it and onViewCreated reads
     * it with !!, which relies on that order.
     */
    @JvmField var binding: RegisterDetailsBinding? = null

    val viewModel: RegisterDetailsViewModel by viewModels()

    val registerViewModel: RegisterViewModel by activityViewModels()

    /**
     * Both sheets are created again with each view; otherDatePickerDialog holds the gender picker.
     */
    @JvmField var datePickerDialog: DialogFragment? = null
    @JvmField var otherDatePickerDialog: DialogFragment? = null

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun getAppLocale(): Language = Language.from(requireContext())

    /** [text] with each of [links]' words made a link. */
    private fun linked(text: String, vararg links: Pair<String, ClickableSpan>) = SpannableString(text).apply {
        // indexOf finds only the first match, and a word that does not occur is skipped. For
        // example, for "Accept Terms and Privacy", "Terms" is spanned over 7 to 12 and "Privacy"
        // over 17 to 24, with each end exclusive.
        links.forEach { (word, span) ->
            val start = text.indexOf(word)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
            // of its edges.
            if (start >= 0) setSpan(span, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a non-null local so that it can be configured before it is stored
        // in the field.
        val binding: RegisterDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.register_details_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRegisterViewModel(registerViewModel)
        binding.setRegisterDetailsViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if onCreateView did not run first.
        val binding = binding!!
        // A new member arrives here straight from the OTP step with its verified answer.
        arguments?.getParcelable<OTPVerified>("otpVerified")?.let { registerViewModel.otpVerified = it }
        // The sheets are only built here. Each one's listener is given this fragment.
        datePickerDialog = DatePickerBottomSheet().apply { listener = DateSelectedListener(this@RegisterDetailsFragment) }
        otherDatePickerDialog = GenderPickerBottomSheet().apply { listener = GenderSelectedListener(this@RegisterDetailsFragment) }
        // One listener class serves several views, and they are told apart by the integer passed
        // with it.
        binding.toolbar.backButton.setOnClickListener(RegisterDetailsClickListener(this, 0))
        binding.emailInput.setOnClickListener(RegisterDetailsClickListener(this, 1))
        binding.emailInput.onFocusChangeListener = DatePickerFocusListener(this, 0)
        binding.nameInput.setOnClickListener(RegisterDetailsClickListener(this, 2))
        binding.nameInput.onFocusChangeListener = DatePickerFocusListener(this, 1)
        // The color is resolved once and shared by all four spans.
        val color = ContextCompat.getColor(requireContext(), R.color.primary)
        val terms = getString(R.string.txt_agreement_terms_title)
        val privacy = getString(R.string.txt_agreement_privacy_title)
        val affiliated = getString(R.string.txt_affiliated_companies)
        // The terms and privacy titles are inserted into the format string and then searched for
        // again by linked. A link therefore appears only if the formatted sentence contains the
        // title text exactly.
        binding.titleText.text = linked(
            getString(R.string.txt_register_agreements, terms, privacy),
            terms to TermsLinkSpan(this, color, Typeface.DEFAULT_BOLD),
            privacy to PrivacyLinkSpan(this, color, Typeface.DEFAULT_BOLD)
        )
        // The privacy title is linked again in this second text, this time through
        // PrivacyPolicyLinkSpan.
        binding.subtitleText.text = linked(
            getString(R.string.txt_register_subscription, affiliated, privacy),
            affiliated to AffiliationLinkSpan(this, color, Typeface.DEFAULT_BOLD),
            privacy to PrivacyPolicyLinkSpan(this, color, Typeface.DEFAULT_BOLD)
        )
        // Without LinkMovementMethod, the ClickableSpans are drawn but taps on them are not
        // delivered.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        // The details are kept for the account creation at the PIN confirm step.
        viewModel.registerEvent.observe(viewLifecycleOwner, EventObserver<RegisterDetails> { details ->
            registerViewModel.registerDetails = details
            // The navigation action is invoked directly with Unit inside this observer.
            NavigateToSetPinAction(this).invoke(Unit)
        })
    }
}
