/*
 * Lists the member's cards through ChangeCardAdapter. Row clicks go to SelectCardAction, and the
 * back, confirm and add-card buttons go to CardActionClickListener tagged 0, 1 and 2. The view
 * model's loading status, card list and selected card reach CardListObserver under tags 0 to 2,
 * and its alerts reach ShowAlertAction. Each view creation starts a card fetch on the IO
 * dispatcher.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.launchOnIo
import app.card.coroutines.ChangeCardFetchCard
import app.databinding.ToolbarTitleWithNavBinding
import app.databinding.ResourceTextBinder
import app.event.EventObserver
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.viewmodel.ChangeCardViewModel
import wallet.changecard.CardActionClickListener
import wallet.changecard.CardListObserver
import wallet.changecard.ChangeCardAdapter
import wallet.changecard.ChangeCardFragmentBase
import wallet.changecard.SelectCardAction
import wallet.changecard.ShowAlertAction

/** The member's visible cards with the current one marked; a row click selects a card. */
class ChangeCardFragment : ChangeCardFragmentBase() {

    val viewModel: ChangeCardViewModel by viewModels()

    /**
     * A fragment field, so the same adapter is attached again whenever the view is rebuilt.
     */
    val adapter = ChangeCardAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wallet_change_card_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onItemClick = SelectCardAction(this)
        view.findViewById<RecyclerView>(R.id.rvCards).adapter = adapter
        ToolbarTitleWithNavBinding.inflate(view.findViewById(R.id.toolbar)).also { ResourceTextBinder.setResourceText(view, R.string.txt_wallet_transfer_card_hint, it) }.backButton
            .setOnClickListener(CardActionClickListener(this, 0))
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener(CardActionClickListener(this, 1))
        view.findViewById<View>(R.id.btnAddCard).setOnClickListener(CardActionClickListener(this, 2))
        viewModel.loadingStatus.observe(viewLifecycleOwner, CardListObserver(this, 0))
        viewModel.walletCard.observe(viewLifecycleOwner, CardListObserver(this, 1))
        viewModel.selectedCard.observe(viewLifecycleOwner, CardListObserver(this, 2))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(ShowAlertAction(this)))
        // Seeds the selection from the "WALLET_CARD_MODEL" argument only when the view model holds
        // none, so a card chosen before the view was rebuilt is kept; a missing argument leaves it
        // null.
        if (viewModel.selectedCard.value == null) {
            viewModel.selectedCard.value = arguments?.getParcelable("WALLET_CARD_MODEL")
        }
        // Runs on every onViewCreated, so the list is fetched again each time the view is rebuilt.
        viewModel.launchOnIo { viewModel.ChangeCardFetchCard() }
    }
}
