/*
 * Abstract data-binding holder for the wallet transfer confirmation layout. It keeps the confirm
 * button, the amount text, an included toolbar binding and two included card summary bindings, one
 * for the destination and one for the source. The pending transfer and the view model reach a
 * concrete subclass through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.credit.CreditTransferPending;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class WalletTransferConfirmBinding extends ViewDataBinding {
  public static final int VIEW_INDEX = 0;
  
  public final AppButton btnConfirm;
  
  public final ToolbarTitleWithNavBinding toolbar;
  
  public final AppCompatTextView tvAmount;
  
  public final CardSummaryBinding destinationCard;
  
  public final CardSummaryBinding sourceCard;
  
  public CreditTransferPending transferPending;
  
  public WalletTransferConfirmViewModel viewModel;
  
  /**
   * Arguments are matched by position: tvAmount takes the first text view, destinationCard the
   * first card summary binding and sourceCard the second, so swapping them swaps the two cards.
   */
  public WalletTransferConfirmBinding(Object paramObject, View paramView, int paramInt, AppButton paramAppButton, ToolbarTitleWithNavBinding paramToolbarTitleWithNavBinding, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, CardSummaryBinding paramCardSummaryBinding1, CardSummaryBinding paramCardSummaryBinding2, View paramView2) {
    super(paramObject, paramView, paramInt);
    this.btnConfirm = paramAppButton;
    this.toolbar = paramToolbarTitleWithNavBinding;
    this.tvAmount = paramAppCompatTextView1;
    this.destinationCard = paramCardSummaryBinding1;
    this.sourceCard = paramCardSummaryBinding2;
  }
  
  public abstract void setTransferPending(CreditTransferPending paramCreditTransferPending);
  
  public abstract void setViewModel(WalletTransferConfirmViewModel paramWalletTransferConfirmViewModel);
}
