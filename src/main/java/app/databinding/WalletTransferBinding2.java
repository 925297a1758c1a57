/*
 * Binds the wallet transfer screen to a WalletTransferViewModel. Seven of its LiveData plus the
 * included toolbar are observed in local slots 0 to 7, and each change sets one bit in mDirtyFlags
 * so executeBindings re-reads only what depends on it. The amount field is two-way, feeding its
 * text into transferAmount and a validity result into transferIsValid, which enables the transfer
 * button. Clicks on the two card frames and the button reach onItemClick through ClickForwarder
 * ids 1 to 3 and post Event values onto the view model. The toolbar and two card summary bindings
 * are nested and get invalidation, lifecycle owner and execution forwarded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cards.listeners.ClickForwarder;
import app.event.Event;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest;
import com.evbevo.minor.tcc.model.card.picker.AlviBexType;
import com.evbevo.minor.tcc.model.credit.CreditCode;
import com.evbevo.minor.tcc.model.credit.CreditTransferPending;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.network.error.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ListenerBindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public class WalletTransferBinding2 extends WalletTransferBinding implements ClickForwarder.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback forwards a click to onItemClick with its own id. executeBindings attaches
     * mCallback1 to the source frame mboundView2, mCallback2 to the destination frame mboundView3
     * and mCallback3 to btnTransfer.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    // views
    public final FrameLayout mboundView2;
    /**
     * The card summary binding included inside frame mboundView2, which receives the source card.
     * mboundView31 does the same for the destination card inside mboundView3.
     */
    public final CardSummaryBinding mboundView21;
    public final FrameLayout mboundView3;
    public final CardSummaryBinding mboundView31;
    /**
     * Group whose visibility follows viewModel.isVisible.
     */
    public final Group mboundView5;
    // View Listeners
    public InverseBindingListener amountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse half of the amount's two-way binding. Attached as the text
            // watcher on etAmount, it copies the current text into transferAmount; with no view
            // model or no LiveData the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            WalletTransferViewModel viewModel = WalletTransferBinding2.this.viewModel;
            boolean viewModelGetTransferAmountJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelGetTransferAmount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetTransferAmount = viewModel.transferAmount;

                viewModelGetTransferAmountJavaLangObjectNull = (viewModelGetTransferAmount) != (null);
                if (viewModelGetTransferAmountJavaLangObjectNull) {
                    // Setting transferAmount sets bit 0x80, and the next pass calls setText with
                    // the same string. TextViewBindingAdapter.setText returns early when the
                    // contents have not changed, so the edit does not loop back into the field.
                    viewModelGetTransferAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Handed to ListenerBindingAdapters.bindAmount as its listener. Each call stores the
            // isValid result for etAmount into transferIsValid, whose bit 0x8 then sets the
            // transfer button's enabled state.
            boolean callbackArg_0 = AppExtensionsKt.isValid(etAmount);
            // localize variables for thread safety
            boolean viewModelGetTransferIsValidJavaLangObjectNull = false;
            WalletTransferViewModel viewModel = WalletTransferBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<Boolean> viewModelGetTransferIsValid = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetTransferIsValid = viewModel.transferIsValid;

                viewModelGetTransferIsValidJavaLangObjectNull = (viewModelGetTransferIsValid) != (null);
                if (viewModelGetTransferIsValidJavaLangObjectNull) {
                    viewModelGetTransferIsValid.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        // Sixteen slots: the toolbar included inside view 1 lands in slot 7. The
        // wallet_transfer_card_view layouts included inside frames 2 and 3 land in slots 8 and 9
        // as CardSummaryBinding objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1
                , new String[]{"toolbar_title_with_nav"}
                , new int[]{7}
                , new int[]{R.layout.toolbar_title_with_nav});
        sIncludes.setIncludes(2, new String[]{"wallet_transfer_card_view"},
                new int[]{8}, new int[]{R.layout.wallet_transfer_card_view});
        sIncludes.setIncludes(3, new String[]{"wallet_transfer_card_view"},
                new int[]{9}, new int[]{R.layout.wallet_transfer_card_view});
        // Views with ids but no expressions, in slots 10 to 15, which the constructor passes to
        // the superclass by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 10);
        sViewsWithIds.put(R.id.vCardSource, 11);
        sViewsWithIds.put(R.id.vCardDestination, 12);
        sViewsWithIds.put(R.id.tvAmountHeading, 13);
        sViewsWithIds.put(R.id.vAmount, 14);
        sViewsWithIds.put(R.id.tvAmountUnit, 15);
    }

    // variables
    public long mDirtyFlags = -1L;

    public WalletTransferBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WalletTransferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, slots 0 to 7. Slot 1 is the toolbar and the others are view
        // model LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (AppButton) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (ValidatableCurrencyInputEditText) bindings[4]
                , (ToolbarTitleWithNavBinding) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (TextInputLayout) bindings[14]
                , (AppContainerLayout) bindings[12]
                , (AppContainerLayout) bindings[11]
        );
        this.btnTransfer.setTag(null);
        this.etAmount.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (CardSummaryBinding) bindings[8];
        // Each included binding is registered as contained here so executeBindings can drive it
        // with executeBindingsOn.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (CardSummaryBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickForwarder(this, 3);
        mCallback1 = new ClickForwarder(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        // Sets only the 0x200 bit and invalidates the nested bindings. The first pass therefore
        // applies listeners, text watcher, corner radii and title along with every value branch,
        // since each branch mask includes 0x200.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Route Listener to appropriate Function
        switch (sourceId) {
            case 1: {
                // source card click: request a source card pick
                WalletTransferViewModel walletTransferVM = viewModel;
                if (walletTransferVM != null) {
                    LiveData<Card> mViewModelGetSource = walletTransferVM.sourceCard;
                    if (mViewModelGetSource != null) {
                        Card mViewModelGetSourceGetValue = mViewModelGetSource.getValue();
                        AlviBexType pickerType = AlviBexType.SOURCE;
                        MutableLiveData mViewModelGetPickerRequest = walletTransferVM.pickerRequest;
                        AlviBexRequest request = new AlviBexRequest(mViewModelGetSourceGetValue, pickerType);
                        mViewModelGetPickerRequest.setValue(new Event<>(request));
                    }
                }
                break;
            }
            case 2: {
                // destination card click: request a destination card pick
                WalletTransferViewModel walletTransferVM = viewModel;
                boolean gotDestination = false;
                Card destinationCard = null;
                // Same as the source case, with the current destination card, possibly null, and
                // DESTINATION; nothing is posted without the destinationCard LiveData.
                if (walletTransferVM != null) {
                    LiveData<Card> destinationLiveData = walletTransferVM.destinationCard;
                    if (null != destinationLiveData) {
                        gotDestination = true;
                    }
                    if (gotDestination) {
                        destinationCard = destinationLiveData.getValue();
                        AlviBexType pickerType = AlviBexType.DESTINATION;
                        MutableLiveData pickerEvent = walletTransferVM.pickerRequest;
                        AlviBexRequest request = new AlviBexRequest(destinationCard, pickerType);

                        pickerEvent.setValue(new Event<>(request));
                    }
                }
                break;
            }
            case 3: {
                // View.OnClickListener btnTransfer::onClick
                WalletTransferViewModel walletTransferVM = viewModel;
                String transferAmount = null;

                final boolean gotwalletTransferVM;
                MutableLiveData event_wrapper_4test;
                Object cardFrom, cardTo;
                final CreditTransferPending creditTransferPending;
                float transferIntegerOrZero;
                // With no view model the click does nothing.
                gotwalletTransferVM = walletTransferVM != null;
                if (gotwalletTransferVM) {
                    transferAmount = walletTransferVM.transferAmount.getValue();
                    // The amount defaults to 0 when the text is null or not a number. For example,
                    // "1,250.50" becomes "1250.50" and parses to 1250.5, while "12a" yields 0.
                    transferIntegerOrZero = 0f;
                    if (transferAmount != null) {
                        // drop thousands separators before parsing
                        Float parsedAmount = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.replace(transferAmount, ",", "", false));
                        if (parsedAmount != null) {
                            transferIntegerOrZero = parsedAmount;
                        }
                    }
                    event_wrapper_4test = walletTransferVM.transferEvent;
                    cardFrom = walletTransferVM.sourceCard.getValue();
                    cardTo = walletTransferVM.destinationCard.getValue();
                    // A transfer needs both cards; if either is unset the click posts nothing,
                    // whatever the amount.
                    if (cardFrom == null || cardTo == null) {
                        break;
                    }
                    Intrinsics.checkNotNull(cardFrom);
                    Intrinsics.checkNotNull(cardTo);
                    // Source, destination, parsed amount and CreditCode.CASH form the pending
                    // transfer, posted once per click inside an Event on transferEvent.
                    creditTransferPending = new CreditTransferPending((Card) cardFrom, (Card) cardTo, transferIntegerOrZero, CreditCode.CASH);
                    event_wrapper_4test.setValue(new Event<>(creditTransferPending));
                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Taking and clearing the flags together under the lock keeps a change that arrives
        // mid-pass for the next pass rather than wiping it.
        synchronized (this) {
            // Read dirtyFlags here to ensure all variables are invalidated before use
            dirtyFlags = mDirtyFlags;
            // reset all dirtyFlags to ensure
            // they only get set due to variable changes
            mDirtyFlags = 0;
        }
        WalletTransferViewModel viewModel = this.viewModel;
        int mboundView5RwineVISIBLEInvisible = 0;
        boolean viewModelGetTransferIsValidGetValue = false;
        float mViewModelGetBalanceAmountGetValue = 0.0F;
        String mViewModelGetTransferAmountGetValue = null;
        Float mViewModelGetMaxAmountGetValue = null;
        Card mViewModelCardFromGetValue = null;
        Card mViewModelCardToGetValue = null;
        // Get the actual values from the ViewModel
        if ((dirtyFlags & 0x3fdL) != 0) {

            // The outer mask 0x3fd covers every bit except 0x2, so a toolbar-only change skips all
            // view-model reads and reaches only executeBindingsOn(toolbar). Each branch mask is
            // its own LiveData bit plus 0x100 for a new view model and 0x200 for full
            // invalidation. For example, 0x301 runs for a balance change, a model swap or
            // invalidateAll, and re-registers slot 0 to the current LiveData.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Float> mViewModelGetBalanceAmount = null;
                if (viewModel != null) {
                    mViewModelGetBalanceAmount = viewModel.balanceAmount;
                }

                updateLiveDataRegistration(0, mViewModelGetBalanceAmount);

                Float balanceAmountValue = null;
                if (mViewModelGetBalanceAmount != null) {
                    balanceAmountValue = mViewModelGetBalanceAmount.getValue();
                }
                // A null balance keeps the 0.0F default, so setLimitedValue receives 0.
                if (balanceAmountValue != null) {
                    mViewModelGetBalanceAmountGetValue = balanceAmountValue;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Card> mViewModelCardFrom = null;
                if (viewModel != null) {
                    mViewModelCardFrom = viewModel.sourceCard;
                }
                updateLiveDataRegistration(2, mViewModelCardFrom);

                if (mViewModelCardFrom != null) {
                    mViewModelCardFromGetValue = mViewModelCardFrom.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelGetTransferIsValid = null;
                if (viewModel != null) {
                    viewModelGetTransferIsValid = viewModel.transferIsValid;
                }
                updateLiveDataRegistration(3, viewModelGetTransferIsValid);

                // A null LiveData or value unboxes to false, which disables the transfer button.
                viewModelGetTransferIsValidGetValue = safeUnbox(viewModelGetTransferIsValid != null ? viewModelGetTransferIsValid.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Card> mViewModelCardTo = null;
                if (viewModel != null) {
                    mViewModelCardTo = viewModel.destinationCard;
                }
                updateLiveDataRegistration(4, mViewModelCardTo);

                if (mViewModelCardTo != null) {
                    mViewModelCardToGetValue = mViewModelCardTo.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> mViewModelIsVisible = null;
                if (viewModel != null) {
                    mViewModelIsVisible = viewModel.isVisible;
                }
                updateLiveDataRegistration(5, mViewModelIsVisible);

                // isVisible true shows group mboundView5; false or null hides it with GONE.
                boolean mViewModelIsVisibleGetValue = safeUnbox(mViewModelIsVisible != null ? mViewModelIsVisible.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (mViewModelIsVisibleGetValue) {
                        dirtyFlags |= 0x0800L;
                    } else {
                        dirtyFlags |= 0x0400L;
                    }
                }

                if (mViewModelIsVisibleGetValue) {
                    mboundView5RwineVISIBLEInvisible = View.VISIBLE;
                } else {
                    mboundView5RwineVISIBLEInvisible = View.GONE;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Float> mViewModelGetMaxAmount = null;
                if (viewModel != null) {
                    mViewModelGetMaxAmount = viewModel.maxAmount;
                }
                updateLiveDataRegistration(6, mViewModelGetMaxAmount);

                if (mViewModelGetMaxAmount != null) {
                    mViewModelGetMaxAmountGetValue = mViewModelGetMaxAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<String> viewModelGetTransferAmount = null;
                if (viewModel != null) {
                    viewModelGetTransferAmount = viewModel.transferAmount;
                }
                updateLiveDataRegistration(7, viewModelGetTransferAmount);

                if (viewModelGetTransferAmount != null) {
                    mViewModelGetTransferAmountGetValue = viewModelGetTransferAmount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.btnTransfer.setEnabled(viewModelGetTransferIsValidGetValue);
        }
        // Only invalidateAll sets 0x200, so these steps run once per full invalidation, not on
        // value changes. They attach the listeners and text watcher, set the dp_4 corner radius on
        // both card summaries and set the toolbar title.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnTransfer.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, this.amountTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView21.setCornerRadius(getRoot().getResources().getDimension(R.dimen.dp_4));
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView31.setCornerRadius(getRoot().getResources().getDimension(R.dimen.dp_4));
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_wallet_transfer_title, this.toolbar);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, mViewModelGetTransferAmountGetValue);
            ListenerBindingAdapters.bindAmount(this.etAmount, mViewModelGetTransferAmountGetValue, this.checkedAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.etAmount.setLimitedValue(mViewModelGetBalanceAmountGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A null maxAmount is passed as 0.0F.
            this.etAmount.setMaxValue(mViewModelGetMaxAmountGetValue == null ? 0.0F : mViewModelGetMaxAmountGetValue.floatValue());
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView21.setCard(mViewModelCardFromGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView31.setCard(mViewModelCardToGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView5.setVisibility(mboundView5RwineVISIBLEInvisible);
        }
        // Nested bindings run after this binding's updates on every pass, so the card summaries
        // apply the cards just given to setCard in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Invalidating each nested binding makes its next executeBindingsOn rebind it fully.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, with slot 1 for the
        // toolbar. Each handler sets bit 1 << slot, from 0x1 for slot 0 up to 0x80 for slot 7,
        // which the masks in executeBindings test.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetBalanceAmount((LiveData<Float>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarTitleWithNavBinding) object, fieldId);
            case 2:
                return onChangeViewModelGetSource((LiveData<Card>) object, fieldId);
            case 3:
                return onChangeViewModelGetTransferIsValid((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelGetDestination((LiveData<Card>) object, fieldId);
            case 5:
                return onChangeViewModelGetIsVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelGetMaxAmount((LiveData<Float>) object, fieldId);
            case 7:
                return onChangeViewModelGetTransferAmount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGetBalanceAmount(LiveData<Float> ViewModelGetBalanceAmount, int fieldId) {
        // Like every handler below, only fieldId 0 marks the binding dirty and returns true; other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTitleWithNavBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetSource(LiveData<Card> ViewModelGetSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetTransferIsValid(MutableLiveData<Boolean> ViewModelGetTransferIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetDestination(LiveData<Card> ViewModelGetDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetIsVisible(LiveData<Boolean> ViewModelGetIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetMaxAmount(LiveData<Float> ViewModelGetMaxAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetTransferAmount(MutableLiveData<String> ViewModelGetTransferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar and both card summaries so their LiveData are observed
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(WalletTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every value branch mask, so the next pass re-reads and re-registers
            // all seven LiveData from the new model. The 56 below is the same id setVariable
            // accepts.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, since the view model is the only variable.
        if (56 == variableId) {
            setViewModel((WalletTransferViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
