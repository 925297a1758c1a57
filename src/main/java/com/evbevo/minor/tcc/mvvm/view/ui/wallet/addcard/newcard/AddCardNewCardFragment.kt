/*
 * Shows step 3 of adding a card. The card body and the card details arrive in the fragment's
 * arguments and are copied into AddCardNewCardViewModel, and the details also fill the card image,
 * name and number on screen. The back and Add buttons and the view model's loading, result and
 * alert streams go to handler objects that call back into this fragment.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import addcard.AddCardNewCardAlertHandler
import addcard.AddCardNewCardClickListener
import addcard.AddCardNewCardHiltFragment
import addcard.AddCardNewCardObserver
import app.databinding.ToolbarTitleWithNavBinding
import app.databinding.ResourceTextBinder
import app.event.EventObserver
import app.util.AppUtils
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel
import image.loadImage

/** Add a card, step 3: the card's details from the server; Add adds it to the member's cards. */
class AddCardNewCardFragment : AddCardNewCardHiltFragment() {

    val viewModel: AddCardNewCardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_card_new_card_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are read again on each new view, so the view model's values are rewritten
        // from the same arguments every time.
        arguments?.getParcelable<CardAddBody>("ADD_CARD_MODEL")?.let { viewModel.cardAddBody.value = it }
        // Without details in the arguments, the view model keeps its own value, and the image and
        // both texts stay as the layout sets them.
        arguments?.getParcelable<WalletCardDetails>("WALLET_CARD_DETAILS_MODEL")?.let { details ->
            viewModel.walletCardDetails.value = details
            view.findViewById<ImageView>(R.id.ivCard).loadImage(details.cardGraphicURL)
            view.findViewById<TextView>(R.id.tvCardName).text = details.cardName
            view.findViewById<TextView>(R.id.tvCardNumber).text = AppUtils.formatCardNumber(details.cardNumber)
        }
        // The click listener's second argument tells back (0) from Add (1); the observer's tells
        // loading status (0) from the add result (1).
        ToolbarTitleWithNavBinding.inflate(view.findViewById(R.id.toolbar)).also { ResourceTextBinder.setResourceText(view, R.string.txt_add_new_card, it) }.backButton
            .setOnClickListener(AddCardNewCardClickListener(this, 0))
        view.findViewById<View>(R.id.btnAddCard).setOnClickListener(AddCardNewCardClickListener(this, 1))
        viewModel.loadingStatus.observe(viewLifecycleOwner, AddCardNewCardObserver(this, 0))
        viewModel.cardResult.observe(viewLifecycleOwner, AddCardNewCardObserver(this, 1))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(AddCardNewCardAlertHandler(this)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
