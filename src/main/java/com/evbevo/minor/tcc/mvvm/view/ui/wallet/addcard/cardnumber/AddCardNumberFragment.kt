/*
 * Builds step 2 of adding a card by hand. Views are looked up from the inflated layout and packed
 * into a ButtonLayoutBinding, and the typed number is reformatted while the user types. The two
 * buttons and the view model's streams are wired to small handler objects told apart by number.
 * The card body from the arguments seeds the view model before the buttons get their listeners.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import app.databinding.ButtonLayoutBinding
import app.databinding.ToolbarTitleWithNavBinding
import app.databinding.ResourceTextBinder
import app.event.EventObserver
import app.ui.addcard.AddCardAlertHandler
import app.ui.addcard.AddCardClickListener
import app.ui.addcard.AddCardObserver
import app.ui.addcard.CardNumberTextFormatter
import app.ui.addcard.HiltFragmentBase
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText

/**
 * Add a card, step 2: the card number (grouped in fours as it is typed); Next asks the server for
 * the card's details and goes on to the confirmation step.
 */
class AddCardNumberFragment : HiltFragmentBase() {

    val viewModel: AddCardNumberViewModel by viewModels()

    lateinit var binding: ButtonLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.add_card_number_fragment, container, false) as FrameLayout
        // The binding's fifth view slot is left null. The cast of content below depends on the
        // third argument being the number field.
        binding = ButtonLayoutBinding(
            root, root.findViewById(R.id.btnNext), root.findViewById<ValidatableTextInputEditText>(R.id.edtCardNumber),
            root.findViewById(R.id.tvCardNumberHint), null, root.findViewById(R.id.flFooter),
            root.findViewById(R.id.tilCardNumber)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scan step hands on the card body with the scanned serial number.
        arguments?.getParcelable<CardAddBody>("ADD_CARD_MODEL")?.let { viewModel.cardAddBody.value = it }
        val input = binding.content as ValidatableTextInputEditText
        // The pattern admits at most 19 digits and spaces, which is 16 digits in four groups of
        // four plus the 3 spaces between them.
        input.addTextChangedListener(CardNumberTextFormatter(input, this, Regex("[0-9 ]{0,19}")))
        ToolbarTitleWithNavBinding.inflate(view.findViewById(R.id.toolbar)).also { ResourceTextBinder.setResourceText(view, R.string.txt_add_new_card, it) }.backButton
            .setOnClickListener(AddCardClickListener(this, 0))
        // AddCardClickListener tells back (0) from Next (1) by its second argument; likewise,
        // AddCardObserver numbers its three streams 0 to 2.
        binding.button.setOnClickListener(AddCardClickListener(this, 1))
        viewModel.loadingStatus.observe(viewLifecycleOwner, AddCardObserver(this, 0))
        viewModel.walletCardDetails.observe(viewLifecycleOwner, AddCardObserver(this, 1))
        viewModel.submitEnabled.observe(viewLifecycleOwner, AddCardObserver(this, 2))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(AddCardAlertHandler(this)))
    }
}
