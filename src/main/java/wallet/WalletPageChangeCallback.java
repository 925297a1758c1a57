/*
 * Keeps the view model's selected card in step with the wallet pager: each newly selected page
 * index picks the card at the same index in the current wallet data. If wallet data has no value
 * yet, the selection stays unchanged, so page positions must match the list submitted to the card
 * adapter.
 */
package wallet;

import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel;

public final class WalletPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final WalletFragment fragment;

    public WalletPageChangeCallback(WalletFragment walletFragment) {
        super();
        this.fragment = walletFragment;
    }

    @Override
    public void onPageSelected(int position) {
        WalletFragment walletFragment = this.fragment;
        WalletViewModel viewModel = walletFragment.getViewModel();
        WalletCard walletCard = viewModel.walletData.getValue();
        if (walletCard != null) {
            viewModel.selectedCard.setValue(walletCard.getCards().get(position));
        }
    }
}
