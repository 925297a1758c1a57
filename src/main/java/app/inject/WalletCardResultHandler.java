/*
 * Serves the transaction history fragment in two roles, as the change-card result callback and as
 * its swipe-to-refresh listener. A returned card is written into the view model's selectedCard,
 * and a refresh resets paging and relaunches loading for the current card.
 */
package app.inject;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel;

import app.card.coroutines.RefreshTransactionsCoroutine;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WalletCardResultHandler implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

    public final TransactionHistoryFragment fragment;

    public WalletCardResultHandler(TransactionHistoryFragment transactionHistoryFragment, int index) {
        this.fragment = transactionHistoryFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        TransactionHistoryFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        // result code that carries the chosen card
        if (result.getResultCode() == 1001) {
            MutableLiveData<WalletCard.Card> selectedCard = fragment.getViewModel().selectedCard;
            Intent data = result.getData();
            // A matching result without data sets the selected card to null instead of keeping the
            // previous card.
            selectedCard.setValue(data == null ? null : (WalletCard.Card) data.getParcelableExtra("SELECTED_CARD"));
        }
    }

    @Override
    public void onRefresh() {
        TransactionHistoryFragment fragment = this.fragment;
        TransactionHistoryViewModel viewModel = fragment.getViewModel();
        WalletCard.Card card = fragment.getSelectedCard();
        // With no selected card, the coroutine receives a null card number.
        String cardNumber = card == null ? null : card.getCardNumber();
        // Paging state is reset before the launch, so the reload starts again from page 1 and does
        // not continue from the earlier position.
        viewModel.setNextPage(1);
        viewModel.setLastPage(0);
        viewModel.launchOnMain(new RefreshTransactionsCoroutine(viewModel, cardNumber, null));
    }
}
