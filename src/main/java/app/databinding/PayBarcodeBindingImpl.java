/*
 * Binds the pay screen, which includes a toolbar layout and a barcode layout and binds two more
 * child layouts directly from their views. setAmount and setViewModel store a value, set a dirty
 * bit and request a rebind. executeBindings then pushes the amount text and the view model into
 * the barcode child and runs both included bindings. The two included bindings are registered as
 * local fields 0 and 1, so changes they report mark this binding dirty. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PayBarcodeBindingImpl extends PayBinding {

    /**
     * Nine view slots. The toolbar include sits inside slot 1 and lands in slot 6; the barcode
     * include sits inside slot 2 and lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{6}, new int[]{R.layout.toolbar_title_with_nav});
        includedLayouts.setIncludes(2, new String[]{"app_barcode_view"}, new int[]{7}, new int[]{R.layout.app_barcode_view});
        viewIdMap = new SparseIntArray();
        // Views with no binding expressions that still need references: slots 4, 5 and 8.
        viewIdMap.put(R.id.vCardDetails, 4);
        viewIdMap.put(R.id.vCouponRewards, 5);
        viewIdMap.put(R.id.tvRemark, 8);
    }

    public PayBarcodeBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdMap));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private PayBarcodeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // Slots 4 and 5 are wrapped in their own bindings only when the view exists in the
        // inflated layout; otherwise null is passed. The local field count of 2 covers the two
        // included bindings.
        super(_bindingComponent, _root, 2, (ToolbarTitleWithNavBinding) views[6], (AppCompatTextView) views[8], (TabContentBinding) views[7],
                views[4] != null ? CardItemBinding2.bind((View) views[4]) : null,
                views[5] != null ? CouponListBinding2.bind((View) views[5]) : null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        ((FrameLayout) views[3]).setTag(null);
        // setContainedBinding links each included binding to this one so that its changes reach
        // onFieldChange. The null checks skip an include that is absent from the layout.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.amountInputBinding != null) {
            setContainedBinding(this.amountInputBinding);
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayViewModel _value = this.viewModel;
        String valueEntry = this.amountText;
        // Bits: 1 toolbar changed, 2 barcode child changed, 4 view model, 8 amount, 16 full
        // invalidation. Mask 0x14 means the view model changed or a full pass is running.
        long tabs = 0x14L & dirty;
        // Example: after only setAmount, dirty is 8, so the title is updated and the 0x10 and 0x14
        // blocks are skipped.
        if ((0x18L & dirty) != 0L) {
            this.amountInputBinding.setTitle(valueEntry);
        }
        if ((dirty & 0x10L) != 0L) {
            // This constant flag is set only on a full pass, because its value never changes.
            this.amountInputBinding.setFlagThree((Boolean) true);
        }
        if (tabs != 0L) {
            this.amountInputBinding.setTabModel(_value);
        }
        // The children run after their inputs are set, so they bind the new title and model in
        // this same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.amountInputBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs both
        // children.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.amountInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 16, which is in both the 0x18 and 0x14 masks, so a full
            // pass rebinds everything.
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.amountInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int cm) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarTitleWithNavBinding) obj, cm);
            case 1:
                return onChangeAmountInputBinding((TabContentBinding) obj, cm);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding toolbarBinding, int i) {
        // Only change id 0, meaning the whole child binding, is tracked; any other id is ignored
        // and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAmountInputBinding(TabContentBinding amountInputBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included bindings keeps them on the same lifecycle as this
        // binding.
        this.amountInputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAmount(String amount) {
        this.amountText = amount;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(PayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 maps to setAmount and id 56 to setViewModel, the same ids their setters notify.
        if (2 == variableId) {
            setAmount((String) variable);
        } else if (56 == variableId) {
            setViewModel((PayViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
