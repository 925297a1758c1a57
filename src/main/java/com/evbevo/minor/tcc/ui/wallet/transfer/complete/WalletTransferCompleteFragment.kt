/*
 * Shows the receipt of a finished transfer. onViewCreated copies the "receipt" argument into the
 * view model, and the view model derives the cards and amount from it. Done's click event reaches
 * FinishActivityAction, which holds this fragment.
 */
package com.evbevo.minor.tcc.ui.wallet.transfer.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.WalletTransferCompleteBinding
import app.event.EventObserver
import app.wallet.FinishActivityAction
import app.wallet.WalletHiltFragmentBase
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt

/** The transfer receipt (arg "receipt"): both cards as now stored and the amount; Done closes. */
class WalletTransferCompleteFragment : WalletHiltFragmentBase() {

    val viewModel: WalletTransferCompleteViewModel by viewModels()

    lateinit var binding: WalletTransferCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_transfer_complete_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no receipt argument the value stays unset, so the derived cards and amount never
        // emit. Because the binding observes with the view lifecycle, a receipt set after
        // inflation still reaches the view.
        arguments?.getParcelable<CreditTransferReceipt>("receipt")?.let { viewModel.receipt.value = it }
        viewModel.clickEvent.observe(viewLifecycleOwner, EventObserver<Unit>(FinishActivityAction(this)))
    }
}
