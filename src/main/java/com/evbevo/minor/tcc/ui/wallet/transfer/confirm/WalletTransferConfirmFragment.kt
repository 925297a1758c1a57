/*
 * Shows a pending credit transfer for the user to confirm and reacts to what the view model
 * reports. onCreateView must run first: it creates the lateinit binding and gives it the view
 * model and the CreditTransferPending read from the "transferPending" argument. onViewCreated then
 * creates the loading dialog and ties three view-model streams to the view's lifecycle: loading
 * status, alert events and receipt events. Alerts end in showAlert, and receipts are handed to
 * NavigateToCompleteLambda.
 */
package com.evbevo.minor.tcc.ui.wallet.transfer.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.WalletTransferConfirmBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.list.ObserverDispatcher
import app.register.pin.PinButtonClickListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.model.credit.CreditTransferPending
import com.evbevo.minor.tcc.model.credit.CreditTransferReceipt
import dialog.AlertDialogWrapper
import transfer.AlertDisplayLambda
import transfer.HiltWalletTransferConfirmFragmentBase
import transfer.NavigateToCompleteLambda

/** The transfer to confirm (both cards, the amount); Confirm sends it, the receipt follows. */
class WalletTransferConfirmFragment : HiltWalletTransferConfirmFragmentBase() {

    val viewModel: WalletTransferConfirmViewModel by viewModels()

    lateinit var binding: WalletTransferConfirmBinding

    @JvmField var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_transfer_confirm_fragment, container, false)
        // The view's lifecycle owner lets LiveData expressions in the layout update, and they stop
        // when the view is destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // With no arguments, or no "transferPending" entry, the layout is bound with a null
        // transfer.
        binding.setTransferPending(arguments?.getParcelable<CreditTransferPending>("transferPending"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(context)
        binding.toolbar.backButton.setOnClickListener(PinButtonClickListener(this))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not collect duplicates.
        viewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(AlertDisplayLambda(this)))
        viewModel.receipt.observe(viewLifecycleOwner, EventObserver<CreditTransferReceipt>(NavigateToCompleteLambda(this)))
    }

    /** The server's refusal, in the app's alert. */
    fun showAlert(alert: Alert) {
        // If the fragment is detached, context is null and nothing is shown. Only the message is
        // set, so the buttons keep the dialog's default dismiss-only listeners.
        context?.let { AlertDialogWrapper(it).apply { setMessage(alert.message) }.show() }
    }

    companion object {
        const val initTrigger = 0
        const val REQUEST_CODE = 0
    }
}
