/*
 * Abstract data-binding base for a card management screen. It holds fixed references to an action
 * button, a card list and an included toolbar binding, plus a view model slot that concrete
 * subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CardManageBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final RecyclerView cardList;

  public final ToolbarTitleWithNavBinding alerts;

  public CardManageViewModel mViewModel;

  public CardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView cardList, ToolbarTitleWithNavBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardList = cardList;
    // The last constructor argument, named emptyState, is the toolbar binding and is stored in the
    // field alerts.
    this.alerts = emptyState;
  }

  public abstract void setViewModel(CardManageViewModel viewModel);
}
