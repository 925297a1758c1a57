package com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evbevo.minor.tcc.R
import ui.addcard.success.AddCardSuccessClickListener
import ui.addcard.success.HiltAddCardSuccessFragmentBase

/** Add a card, step 4: the card was added; Done goes back to the wallet, which reloads its cards. */
class AddCardSuccessFragment : HiltAddCardSuccessFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_card_success_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done uses action 0 and Close uses action 1.
        view.findViewById<View>(R.id.btnDone).setOnClickListener(AddCardSuccessClickListener(this, 0))
        view.findViewById<View>(R.id.btnClose).setOnClickListener(AddCardSuccessClickListener(this, 1))
    }

    /** Result 1002 tells the wallet (or the card picker) to reload the cards. */
    fun onActionClicked() {
        requireActivity().setResult(RESULT_CARD_ADDED)
        requireActivity().finish()
    }

    companion object {
        const val initTrigger = 0
        /**
         * The caller compares against 1002 to know that a card was added; 1001 is the card-change
         * result, so the two must stay different.
         */
        const val RESULT_CARD_ADDED = 1002
    }
}
