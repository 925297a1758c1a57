/*
 * Abstract binding base for the screen shown after a wallet transfer completes. It keeps a done
 * button, a total amount text view and two included CardSummaryBinding instances, sTransfer and
 * rTransfer, and declares a view model setter for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class WalletTransferCompleteBinding extends ViewDataBinding {

    public WalletTransferCompleteBinding(Object object, View view, int n, AppButton appButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, CardSummaryBinding cardSummaryBinding, CardSummaryBinding cardSummaryBinding2, View view2) {
        super(object, view, n);
        this.btnDone = appButton;
        this.tvTotalAmount = appCompatTextView3;
        // The first card summary argument becomes sTransfer and the second becomes rTransfer, so
        // the argument order decides which card is which.
        this.sTransfer = cardSummaryBinding;
        this.rTransfer = cardSummaryBinding2;
    }

    public abstract void setViewModel(WalletTransferCompleteViewModel transferCompleteViewModel);

    public final AppButton btnDone;
    public final AppCompatTextView tvTotalAmount;
    public final CardSummaryBinding sTransfer;
    public WalletTransferCompleteViewModel viewModel;
    public final CardSummaryBinding rTransfer;
    public static final int NO_VARIABLE = 0;
}
