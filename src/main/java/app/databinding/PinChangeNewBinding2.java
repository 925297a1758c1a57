/*
 * Concrete binding for a PIN change screen that owns two included bindings, a toolbar and a PIN
 * form. It sets the toolbar title and hands the view model to the PIN form as its form state. The
 * mDirtyFlags bits are 1 for a toolbar change, 2 for a PIN form change, 4 for a new view model and
 * 8 for a full invalidate. executeBindings consumes them and then always cascades into both
 * children, and lifecycle owner, invalidation and pending checks are passed on to both as well.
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
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinChangeNewBinding2 extends PinChangeNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // There are six slots. Slot 1 includes the toolbar layout into slot 3, slot 2 includes the
        // PIN view layout into slot 4, and slot 5 is the heading found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{3}, new int[]{R.layout.toolbar_title_with_nav});
        sIncludes.setIncludes(2, new String[]{"app_pin_view"}, new int[]{4}, new int[]{R.layout.app_pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 5);
    }

    public PinChangeNewBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, PinChangeNewBinding2.sIncludes, PinChangeNewBinding2.sViewsWithIds));
    }

    private PinChangeNewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Two local fields: 0 is the toolbar and 1 is the PIN form, matching onFieldChange.
        super(dataBindingComponent, view, 2, (ToolbarTitleWithNavBinding) objectArray[3], (AppCompatTextView) objectArray[5], (RegisterFormBinding) objectArray[4]);
        ((CoordinatorLayout) objectArray[0]).setTag(null);
        ((AppBarLayout) objectArray[1]).setTag(null);
        ((ConstraintLayout) objectArray[2]).setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.pinView);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PINChangeNewViewModel pINChangeNewViewModel = viewModel;
        // Mask 12 covers bit 4 and bit 8, so the form state is refreshed on a new view model or a
        // full invalidate. The title, gated by bit 8, is set only on a full invalidate.
        long l3 = l2 & 12L;
        long l4 = 8L;
        if ((l2 & l4) != 0L) {
            ToolbarTitleWithNavBinding toolbar = this.toolbar;
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_pin_change_title, toolbar);
        }
        if (l3 != 0L)
            this.pinView.setFormState(pINChangeNewViewModel);
        // Both children run their own pending bindings even when this binding had no dirty bits.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.pinView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            long l2 = 0L;
            boolean bl = l != l2;
            if (bl) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings())
            return true;
        if (this.pinView.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 8, then invalidates both children so the whole
            // tree rebinds.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.pinView.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeToolbar(ToolbarTitleWithNavBinding toolbar, int n) {
        // Only field id 0, a change to the whole child binding, counts as a change.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeRegisterForm(RegisterFormBinding registerForm, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Local id 0 goes to the toolbar handler and 1 to the PIN form handler; for example,
        // onFieldChange(1, form, 0) sets bit 2 and returns true. Any other id returns false.
        n = n != 0 ? (n != 1 ? 0 : (this.onChangeRegisterForm((RegisterFormBinding) object, n2) ? 1 : 0)) : (this.onChangeToolbar((ToolbarTitleWithNavBinding) object, n2) ? 1 : 0);
        return n != 0;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.pinView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PINChangeNewViewModel pINChangeNewViewModel) {
        this.viewModel = pINChangeNewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Id 56 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((PINChangeNewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
