/*
 * Binds the transfer-complete screen to a WalletTransferCompleteViewModel. setViewModel, LiveData
 * changes and invalidateAll set bits in mDirtyFlags, and executeBindings consumes those bits to
 * refresh only the affected views. The total amount is shown as text mapped from
 * viewModel.totalAmount through a CardMapper. Two included card-summary bindings receive the
 * sender and recipient cards plus fixed colors. The done button's click goes through a
 * ClickForwarder to onItemClick, which posts an Event wrapping Unit to the view model's
 * clickEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import app.wallet.CardMapper;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

@SuppressWarnings("unchecked")
public class WalletTransferCompleteBinding2 extends WalletTransferCompleteBinding implements app.cards.listeners.ClickForwarder.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are twelve slots. The view at index 1 hosts two includes of
        // wallet_transfer_card_view, whose bindings land at indexes 4 and 5; the constructor casts
        // both to CardSummaryBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, 
            new String[] {"wallet_transfer_card_view", "wallet_transfer_card_view"},
            new int[] {4, 5},
            new int[] {com.evbevo.minor.tcc.R.layout.wallet_transfer_card_view, com.evbevo.minor.tcc.R.layout.wallet_transfer_card_view});
        // Id-only views get fixed indexes 6 to 11, matching the casts passed to the superclass.
        // For example, ivStatus is index 6 and vSeparator is index 10.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.ivStatus, 6);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvHeading, 7);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvSubheading, 8);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvTotalAmountUnit, 9);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.vSeparator, 10);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvUpdatedBalanceHeading, 11);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    public WalletTransferCompleteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the twelve-entry array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private WalletTransferCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (AppButton) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (CardSummaryBinding) bindings[5]
            , (CardSummaryBinding) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Together with the two layout casts below, this clears the tags that marked views for
        // binding lookup, now that the views are held as fields.
        this.btnDone.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.tvTotalAmount.setTag(null);
        // Both card bindings become children of this one, so their rebind requests go through it.
        setContainedBinding(this.sTransfer);
        setContainedBinding(this.rTransfer);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick, which ignores it because this is the only
        // ClickForwarder here.
        mCallback40 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Copied to a local so the null check and the call use the same object. With no view model
        // set, the click does nothing.
        WalletTransferCompleteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickEvent.setValue(new Event<>(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings (0x73, 0x61, 0x62, 0x70 and the
                // 0x40 block), so all text, both cards, the listener and the colors are set.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own dirty state, so both are invalidated explicitly.
        rTransfer.invalidateAll();
        sTransfer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings flushes both.
        if (rTransfer.hasPendingBindings()) {
            return true;
        }
        if (sTransfer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WalletTransferCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is in masks 0x61, 0x62 and 0x70, so a new view model re-reads the amount
            // text and both cards. It does not re-attach the listener or colors, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // 56 is the binding id of the viewModel variable
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 are the LiveData registered in executeBindings, and 2 and 3 are the two
        // card bindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipientTransfer((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientCard((LiveData<Card>) object, fieldId);
            case 2 :
                return onChangeSTransfer((CardSummaryBinding) object, fieldId);
            case 3 :
                return onChangeRTransfer((CardSummaryBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSenderCard((LiveData<Card>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelRecipientTransfer(LiveData<java.lang.String> ViewModelRecipientTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientCard(LiveData<Card> ViewModelRecipientCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSTransfer(CardSummaryBinding STransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRTransfer(CardSummaryBinding RTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderCard(LiveData<Card> ViewModelSenderCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both card bindings get the same owner, so their LiveData observation follows this
        // screen's lifecycle.
        rTransfer.setLifecycleOwner(lifecycleOwner);
        sTransfer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and reset under the lock, so bits set during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecipientTransferGetValue = null;
        LiveData<Card> viewModelSenderCard = null;
        Card viewModelSenderCardGetValue = null;
        LiveData<java.lang.String> viewModelRecipientTransfer = null;
        WalletTransferCompleteViewModel viewModel = this.viewModel;
        LiveData<Card> viewModelRecipientCard = null;
        Card viewModelRecipientCardGetValue = null;

        // 0x73 leaves out the card bindings' own flags 0x4 and 0x8, so a change inside an included
        // binding skips every LiveData read.
        if ((dirtyFlags & 0x73L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // derive the displayed text from viewModel.totalAmount
                        viewModelRecipientTransfer = androidx.lifecycle.Transformations.map(viewModel.totalAmount, new CardMapper<>());
                    }
                    // A fresh mapped LiveData is built on each such pass and registered on slot 0,
                    // replacing the previous one; a change in it sets flag 0x1.
                    updateLiveDataRegistration(0, viewModelRecipientTransfer);


                    if (viewModelRecipientTransfer != null) {
                        viewModelRecipientTransferGetValue = viewModelRecipientTransfer.getValue();
                    }
            }
            // 0x62 is recipientCard, viewModel or invalidateAll. For example, a recipientCard
            // update (0x2) misses 0x61 and 0x70, so only this card is re-read.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientCard
                        viewModelRecipientCard = viewModel.recipientCard;
                    }
                    updateLiveDataRegistration(1, viewModelRecipientCard);


                    if (viewModelRecipientCard != null) {
                        // read viewModel.recipientCard.getValue()
                        viewModelRecipientCardGetValue = viewModelRecipientCard.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderCard
                        viewModelSenderCard = viewModel.senderCard;
                    }
                    // senderCard uses slot 4 because slots 2 and 3 are taken by the card bindings
                    // in onFieldChange.
                    updateLiveDataRegistration(4, viewModelSenderCard);


                    if (viewModelSenderCard != null) {
                        // read viewModel.senderCard.getValue()
                        viewModelSenderCardGetValue = viewModelSenderCard.getValue();
                    }
            }
        }
        // Runs only on invalidateAll, so the listener and the two fixed resource colors are
        // skipped on later partial rebinds. sTransfer gets green_silver_tree and rTransfer gets
        // orange_salmon.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnDone.setOnClickListener(mCallback40);
            this.sTransfer.setPoints(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.green_silver_tree));
            this.rTransfer.setPoints(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.orange_salmon));
        }
        // With no view model or no mapped value yet, null text is handed to the adapter.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelRecipientTransferGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The card may be null, for example when viewModel is null or senderCard holds no
            // value yet.
            this.sTransfer.setCard(viewModelSenderCardGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.rTransfer.setCard(viewModelRecipientCardGetValue);
        }
        // The included bindings are flushed last, so the setCard and setPoints calls above take
        // effect in this same pass.
        executeBindingsOn(rTransfer);
        executeBindingsOn(sTransfer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text derived from viewModel.totalAmount
        flag 1 (0x2L): viewModel.recipientCard
        flag 2 (0x4L): sTransfer
        flag 3 (0x8L): rTransfer
        flag 4 (0x10L): viewModel.senderCard
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false and are left unset.
        if (56 == variableId) {
            setViewModel((WalletTransferCompleteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
