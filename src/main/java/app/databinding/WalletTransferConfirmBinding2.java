/*
 * Binds the transfer-confirmation layout to a CreditTransferPending and a
 * WalletTransferConfirmViewModel, and drives three included bindings: a toolbar and two
 * CardSummaryBinding cards. Setters OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits and clears them, fills the amount and both cards when the pending
 * transfer changed, then runs each included binding's own pass. A tap on btnConfirm goes through
 * mCallback to onItemClick, which starts a ConfirmTransferCoroutine via launchOnIo only when both
 * the view model and the pending transfer are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.credit.CreditTransferPending;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cards.listeners.ClickForwarder;
import transfer.ConfirmTransferCoroutine;

public class WalletTransferConfirmBinding2 extends WalletTransferConfirmBinding implements ClickForwarder.OnItemClickListener {
    public final View.OnClickListener mCallback;
    /**
     * Bit 0x1 is the toolbar and 0x2 and 0x4 are the two card bindings, all set through
     * onFieldChange. 0x8 is transferPending, 0x10 is viewModel and 0x20 is a full rebind.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // There are eleven binding slots. Layout slot 1 includes the toolbar at slot 5, and slot 2
        // includes two wallet_transfer_card_view layouts at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        WalletTransferConfirmBinding2.sIncludes.setIncludes(1, new String[] { "toolbar_title_with_nav" }, new int[] { 5 }, new int[] { R.layout.toolbar_title_with_nav });
        WalletTransferConfirmBinding2.sIncludes.setIncludes(2, new String[] { "wallet_transfer_card_view", "wallet_transfer_card_view" }, new int[] { 6, 7 }, new int[] { R.layout.wallet_transfer_card_view, R.layout.wallet_transfer_card_view });
        sViewsWithIds = new SparseIntArray();
        WalletTransferConfirmBinding2.sViewsWithIds.put(R.id.vLine, 8);
        WalletTransferConfirmBinding2.sViewsWithIds.put(R.id.tvAmountHeading, 9);
        WalletTransferConfirmBinding2.sViewsWithIds.put(R.id.tvAmountUnit, 10);
    }
    
    public WalletTransferConfirmBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private WalletTransferConfirmBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 3, (AppButton) bindings[4], (ToolbarTitleWithNavBinding) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (CardSummaryBinding) bindings[7], (CardSummaryBinding) bindings[6], (View) bindings[8]);
        // Set to all ones here, but replaced by 0x20 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.btnConfirm.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvAmount.setTag(null);
        setContainedBinding(this.destinationCard);
        setContainedBinding(this.sourceCard);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onItemClick, which does not use it.
        this.mCallback = new ClickForwarder(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Both fields are read at click time, so the latest setTransferPending and setViewModel
        // values apply even if no rebind has run yet.
        final CreditTransferPending pending = this.transferPending;
        final WalletTransferConfirmViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            if (pending != null) {
                viewModel.launchOnIo(new ConfirmTransferCoroutine(viewModel, pending, null));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CreditTransferPending pending = this.transferPending;
        boolean amountIsNull = false;
        String price = null;

        Card from;
        Card to;
        String amount;

        // 0x28 means transferPending changed, or a full rebind.
        long pendingFlags = dirtyFlags & 0x28L;
        if (pendingFlags != 0L) {
            if (pending != null) {
                from = pending.getSource();
                to = pending.getDestination();
                amount = pending.getFormattedCreditAmount("#,##0.00");
            } else {
                amount = null;
                from = null;
                to = null;
            }

            // A null pending transfer or a null formatted amount makes the label show "0.00"
            // instead of nothing.
            amountIsNull = amount == null;
            if (pendingFlags != 0L) {
                if (amountIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            amount = null;
            from = null;
            to = null;
        }

        long amountFlags = 0x28L & dirtyFlags;
        if (amountFlags != 0L) {
            if (amountIsNull) {
                price = "0.00";
            } else {
                price = amount;
            }
        }
        // The listener and the toolbar title depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            btnConfirm.setOnClickListener(mCallback);
            ToolbarTitleWithNavBinding toolbar = this.toolbar;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_wallet_transfer_confirm_title, toolbar);
        }
        if (amountFlags != 0L) {
            TextViewBindingAdapter.setText(tvAmount, price);
            destinationCard.setCard(to);
            sourceCard.setCard(from);
        }
        // The child passes run on every call, so their own pending changes are applied together
        // with this binding's.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(sourceCard);
        executeBindingsOn(destinationCard);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (sourceCard.hasPendingBindings()) {
            return true;
        }
        if (destinationCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks a full rebind here and in each child, so the next pass redraws the whole screen.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        sourceCard.invalidateAll();
        destinationCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int bindingFlagId) {
        switch (localFieldId) {
            case 0: {
                final ToolbarTitleWithNavBinding toolbarTitleWithNavBinding = (ToolbarTitleWithNavBinding) object;
                if (bindingFlagId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
            case 1: {
                final CardSummaryBinding walletTransferCardBinding = (CardSummaryBinding) object;
                if (bindingFlagId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
            case 2: {
                final CardSummaryBinding walletTransferCardBinding2 = (CardSummaryBinding) object;
                if (bindingFlagId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.sourceCard.setLifecycleOwner(lifecycleOwner);
        this.destinationCard.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setTransferPending(final CreditTransferPending transferPending) {
        this.transferPending = transferPending;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(WalletTransferConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (40 == variableId) {
            setTransferPending((CreditTransferPending) variable);
        } else if (56 == variableId) {
            setViewModel((WalletTransferConfirmViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
