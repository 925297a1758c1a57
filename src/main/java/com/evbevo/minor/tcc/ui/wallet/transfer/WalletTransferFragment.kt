package com.evbevo.minor.tcc.ui.wallet.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import alvibex.AlviBexContract
import app.base.BaseFragment
import app.databinding.WalletTransferBinding
import app.event.EventObserver
import app.list.ObserverDispatcher
import app.register.pin.PinButtonClickListener
import app.store.listeners.ResultDispatcher
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest
import com.evbevo.minor.tcc.model.credit.CreditTransferPending

/**
 * The transfer form: pick the source and the destination card (card picker, AlviBexContract) and
 * the amount; Transfer goes on to the confirmation with the pending transfer.
 */
class WalletTransferFragment : BaseFragment() {

    val viewModel: WalletTransferViewModel by viewModels()

    lateinit var binding: WalletTransferBinding

    /** The picked card comes back to ResultDispatcher, which sets the source or destination. */
    @JvmField val cardPicker = registerForActivityResult(AlviBexContract(), ResultDispatcher(this) as androidx.activity.result.ActivityResultCallback<com.evbevo.minor.tcc.model.card.picker.AlviBexResult>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_transfer_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.backButton.setOnClickListener(PinButtonClickListener(this))
        viewModel.isVisible.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.pickerRequest.observe(viewLifecycleOwner, EventObserver<AlviBexRequest> { cardPicker.launch(it) })
        viewModel.transferEvent.observe(viewLifecycleOwner, EventObserver<CreditTransferPending> {
            findNavController().navigate(R.id.action_wallet_transfer_to_confirm, bundleOf("transferPending" to it))
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
}
