/*
 * Concrete binding for the earn-points card. It maps the inflated views, wires the earn button to
 * a ClickForwarder and, on a tap, sets a new Event on the view model's tier result. Dirty bit 2
 * comes from invalidateAll and causes the click listener to be attached; bit 1 comes from
 * setViewModel. executeBindings takes and clears the bits under the object lock, so the bits set
 * before a pass are consumed exactly once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cards.listeners.ClickForwarder;
import app.event.Event;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

public class HomeEarnBindingImpl extends HomeEarnBinding implements ClickForwarder.OnItemClickListener {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;


    public final View.OnClickListener clickCallback;

    static {
        // Views without binding expressions, placed in slots 2 and 3 of the array built by
        // mapBindings.
        VIEW_IDS.put(R.id.ivEarnPoints, 2);
        VIEW_IDS.put(R.id.tvEarnPoints, 3);
    }

    public HomeEarnBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings fills a 4-slot array: the card and button at 0 and 1, and the ids listed in
        // VIEW_IDS at 2 and 3.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
    }

    private HomeEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 0, (MaterialButton) views[1], (AppCompatImageView) views[2],
                (AppCompatTextView) views[3], (CardView) views[0]);
        // These tags were only used to locate the views during mapping, so they are cleared
        // afterwards.
        this.earnButton.setTag(null);
        this.card.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The id 1 given to the forwarder comes back as the id argument of onItemClick.
        this.clickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The field is copied to a local once, so the null check and the call see the same object;
        // with no view model set, a tap does nothing.
        HomeViewModel viewModel = this.viewModel;
        boolean flag = false;
        if (viewModel != null) {
            flag = true;
        }

        if (flag) {
            // Each tap sets a fresh Event wrapping Unit on the tier result LiveData.
            viewModel.getTierResult().setValue(new Event<>(kotlin.Unit.INSTANCE));
        }

    }


    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The listener is attached only when bit 2 is set. setViewModel alone does not need to
        // reattach it because the listener reads the view model at click time.
        if ((flags & 2L) != 0L) {
            this.earnButton.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 56 is the same variable id that setVariable matches for the view model.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller learns that the variable is not part of
        // this layout.
        if (56 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
