/*
 * Shows one wallet card and its transaction list, backed by TransactionHistoryViewModel.
 * onCreateView inflates the layout by hand and gathers its views into a CardItemBinding2.
 * onViewCreated attaches the adapter, listeners and LiveData observers, which are callback objects
 * given this fragment. The card comes from the arguments the first time and from the view model
 * afterwards. The change-card screen's result is handled through changeCardLauncher.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding2
import app.databinding.ToolbarTitleWithNavBinding
import app.databinding.ResourceTextBinder
import app.event.EventObserver
import app.inject.BaseHiltFragment
import app.inject.ScrollToTopOnInsert
import app.inject.WalletCardResultHandler
import app.inject.WalletHistoryClickListener
import app.inject.WalletHistoryObserver
import app.list.MultiTypeAdapter
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout

/**
 * The selected card and its transactions, a page at a time; pull to refresh, change card through
 * the card-change screen (result 1001).
 */
class TransactionHistoryFragment : BaseHiltFragment() {

    val viewModel: TransactionHistoryViewModel by viewModels()

    lateinit var binding: CardItemBinding2

    /**
     * The adapter lives as long as the fragment, not its view, so it keeps its items when the view
     * is recreated from the back stack.
     */
    @JvmField val transactionListAdapter = MultiTypeAdapter(4)
    private var scrollObserver: ScrollToTopOnInsert? = null

    /**
     * The launcher is registered at construction, because the Activity Result API requires
     * registration before the fragment is created.
     */
    @JvmField val changeCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), WalletCardResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    val selectedCard: WalletCard.Card? get() = viewModel.selectedCard.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.wallet_transaction_history_fragment, container, false) as FrameLayout
        binding = CardItemBinding2(
            root, root.findViewById(R.id.ivChangeCard), root.findViewById(R.id.swipeRefreshLayout),
            root.findViewById(R.id.rvTransactions), ToolbarTitleWithNavBinding.inflate(root.findViewById(R.id.toolbar)),
            root.findViewById(R.id.tvEndOfList), CardItemBinding2.bind(root.findViewById(R.id.vCard)),
            root.findViewById(R.id.gpEndOfList)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's fields hold these views under other names. Each cast picks out the view
        // that is used: the transaction list, the toolbar, the card and the refresh layout.
        val recycler = binding.tvCardNumber as RecyclerView
        recycler.adapter = transactionListAdapter
        // The observer keeps this RecyclerView, and onDestroyView removes it. Because the adapter
        // outlives the view, it would otherwise hold on to the old list and gain a second observer
        // with the next view.
        scrollObserver = ScrollToTopOnInsert(recycler).also { transactionListAdapter.registerAdapterDataObserver(it) }
        (binding.tvCreditAmount as ToolbarTitleWithNavBinding).backButton.setOnClickListener(WalletHistoryClickListener(this, 0))
        ResourceTextBinder.setResourceText(view, R.string.btn_word_activity, binding.tvCreditAmount as ToolbarTitleWithNavBinding)
        (binding.cardView as CardItemBinding2).root.setOnClickListener(WalletHistoryClickListener(this, 1))
        (binding.ivChevron as AppSwipeRefreshLayout).setOnRefreshListener(WalletCardResultHandler(this, 1))
        viewModel.loadingStatus.observe(viewLifecycleOwner, WalletHistoryObserver(this, 0))
        viewModel.selectedCard.observe(viewLifecycleOwner, WalletHistoryObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, WalletHistoryObserver(this, 2))
        viewModel.transactions.observe(viewLifecycleOwner, WalletHistoryObserver(this, 3))
        viewModel.endReached.observe(viewLifecycleOwner, WalletHistoryObserver(this, 4))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert> { showAlert(it) })
        // The argument card is taken only while the view model has no card. This way, a card
        // picked on the change-card screen is not replaced by the original one when the view is
        // recreated. The observers registered above then receive whichever card is set.
        if (viewModel.selectedCard.value == null) {
            viewModel.selectedCard.value = arguments?.getParcelable("WALLET_CARD_MODEL")
        }
    }

    override fun onDestroyView() {
        scrollObserver?.let { transactionListAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }
}
