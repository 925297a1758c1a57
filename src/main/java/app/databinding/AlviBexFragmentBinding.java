/*
 * Wires the card picker's views to its view model through dirty flags. Each setter ORs in its bit
 * and requests a rebind, and executeBindings takes and clears the flags under the lock, then
 * updates only the views whose bits were set. The selected card is a LiveData registered as local
 * field 0, so a change to it marks flag 1 through onFieldChange and the button is enabled or
 * disabled again. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.event.Event;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.textview.UnderlineTextView;

/**
 * Binds card_picker_fragment: the search text as the title, the pick button enabled once a card
 * is selected, and the two clicks (pick, cancel) sent to the view model as events. Flag 1 is the
 * selected card, 2 the view model, 4 the search text, 8 the initial pass.
 */
public class AlviBexFragmentBinding extends AlviBexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven views are mapped in all, and the toolbar layout included inside view 1 takes slot
        // 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"toolbar_title_with_nav"}, new int[] {5}, new int[] {R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        // The card list is found by its id and stored at slot 6.
        sViewsWithIds.put(R.id.rvCardList, 6);
    }

    /**
     * Starts with every bit set; invalidateAll, called at the end of the constructor, narrows it
     * to the initial-pass bit 8.
     */
    public long dirtyFlags = -1L;

    public AlviBexFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlviBexFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slots 4, 6, 5, 3 and 2 become the button,
        // the list, the toolbar, the cancel text and the title.
        super(bindingComponent, root, 2, (AppButton) bindings[4], (RecyclerView) bindings[6], (ToolbarTitleWithNavBinding) bindings[5], (UnderlineTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        button.setTag(null);
        underlineText.setTag(null);
        titleText.setTag(null);
        setContainedBinding(toolbar);
        root.setTag(R.id.dataBinding, this);
        // Reads the selected card at click time, so a click with no selection, or before a view
        // model is set, does nothing.
        button.setOnClickListener(v -> {
            AlviBexViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getSelectedCard().getValue() != null) {
                viewModel.getCardPickedEvent().setValue(new Event<>(viewModel.getSelectedCard().getValue()));
            }
        });
        underlineText.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.getCloseEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(AlviBexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setCardSearch(String cardSearch) {
        this.mCardSearch = cardSearch;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the selected card's LiveData; a change to it marks flag 1 and reports that a
        // rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return localFieldId == 1 && fieldId == 0;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to just the initial-pass bit, which both masks 0xb and 0xc contain, so the
            // next pass sets the button and the title.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AlviBexViewModel viewModel = mViewModel;
        MutableLiveData<Card> selectedCard = null;
        // Mask 0xb covers the selected card (1), the view model (2) and the initial pass (8). For
        // example, setting a new view model (flag 2) re-reads its selected card and moves the
        // LiveData registration to it.
        if ((flags & 0xbL) != 0) {
            if (viewModel != null) {
                selectedCard = viewModel.getSelectedCard();
            }
            updateLiveDataRegistration(0, selectedCard);
            // Enabled only when there is a LiveData and it holds a card; with a null view model
            // the button stays disabled.
            button.setEnabled(selectedCard != null && selectedCard.getValue() != null);
        }
        // Mask 0xc covers the search text (4) and the initial pass (8), so a new selection on its
        // own leaves the title untouched.
        if ((flags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(titleText, mCardSearch);
        }
        // The toolbar is rebound on every pass, after this binding's own views.
        executeBindingsOn(toolbar);
    }
}
