/*
 * One LiveData observer class shared by the transaction history fragment. The action number picks
 * which part of the screen an emitted value updates: 1 fills the card view from a card, 2 drives
 * the refresh spinner, 3 submits a paged list to the transaction adapter, and any value other than
 * 0 to 3 shows or hides a group.
 */
package app.inject;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.databinding.CardItemBinding2;

import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;

import image.ImageExtensions;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

public final class WalletHistoryObserver implements Observer {

    public final int action;

    public final TransactionHistoryFragment fragment;

    public WalletHistoryObserver(TransactionHistoryFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                LoadingStatus loadingStatus = (LoadingStatus) obj;
                if (loadingStatus != null) {
                    loadingStatus.ordinal();
                    return;
                }
                return;
            case 1:
                // The card is not null-checked, so this action needs a non-null value; it sets the
                // image, the formatted number, the credit amount and the credit name.
                WalletCard.Card card = (WalletCard.Card) obj;
                CardItemBinding2 cardBinding = (CardItemBinding2) this.fragment.binding.cardView;
                AppCompatImageView cardImage = (AppCompatImageView) cardBinding.ivCardDetails;
                ImageExtensions.loadImage(cardImage, card.getCardGraphicURL());
                ((AppCompatTextView) cardBinding.tvCardNumber).setText(AppUtils.formatCardNumber(card.getCardNumber()));
                ((AppCompatTextView) cardBinding.tvCreditAmount).setText(AppUtils.formatCurrency(String.valueOf(card.getCredits().getCreditAmount())));
                ((AppCompatTextView) cardBinding.tvCreditName).setText(card.getCredits().getCreditName());
                return;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) this.fragment.binding.ivChevron;
                // Unboxing needs a non-null Boolean; true shows the refresh spinner and false
                // hides it.
                swipeRefreshLayout.setRefreshing(((Boolean) obj).booleanValue());
                return;
            case 3:
                PagedListAdapter adapter = this.fragment.transactionListAdapter;
                // submitList lets the adapter diff the new paged list against the list it
                // currently shows.
                adapter.submitList((PagedList) obj);
                return;
            default:
                Group group = (Group) this.fragment.binding.nameLayout;
                // true maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden group
                // takes no layout space.
                group.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
        }
    }
}
