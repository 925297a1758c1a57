/*
 * Binds the change-PIN screen. An included toolbar gets its title from a string resource, and an
 * included PIN view layout receives the view model as its form state. setViewModel stores the
 * model, sets bit 4 and requests a rebind. executeBindings applies the title only on a full
 * invalidation (bit 8), passes the model when the view model changed or a full pass is running,
 * and then runs both child bindings. The children are local fields 0 and 1, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to them.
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
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinChangeExistingBindingImpl extends PinChangeExistingBinding {

    /**
     * Six slots. The toolbar include inside slot 1 lands in slot 3, the PIN view include inside
     * slot 2 lands in slot 4, and slot 5 is the heading text from viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{3}, new int[]{R.layout.toolbar_title_with_nav});
        INCLUDES.setIncludes(2, new String[]{"app_pin_view"}, new int[]{4}, new int[]{R.layout.app_pin_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvHeading, 5);
    }

    public PinChangeExistingBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, INCLUDES, viewIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private PinChangeExistingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // The heading view in slot 5 goes to the base class; the three container views are only
        // untagged, not kept.
        super(_bindingComponent, _root, 2, (ToolbarTitleWithNavBinding) views[3], (AppCompatTextView) views[5], (RegisterFormBinding) views[4]);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        // Linking each include that is present makes its changes arrive in onFieldChange as local
        // field 0 or 1.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.pinViewBinding != null) {
            setContainedBinding(this.pinViewBinding);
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
        PINChangeExistingViewModel _value = this.viewModel;
        // Mask 12 means bit 4 (view model) or bit 8 (full pass). After setViewModel alone, dirty
        // is 4, so the form state is rebound but the toolbar title is not reapplied.
        long formState = 12 & dirty;
        if ((dirty & 8) != 0) {
            // The title comes from a fixed resource, so it is applied only on a full pass.
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_pin_change_title, this.toolbarBinding);
        }
        if (formState != 0) {
            this.pinViewBinding.setFormState(_value);
        }
        // The children run after the form state is passed, so they bind it in this pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.pinViewBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pinViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks read by executeBindings, so a full pass covers both the title
            // and the form state.
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        this.pinViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int cm) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarTitleWithNavBinding) obj, cm);
            case 1:
                return onChangePinViewBinding((RegisterFormBinding) obj, cm);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding toolbarBinding, int i) {
        // Only change id 0 is handled: it sets the toolbar bit and returns true so the change is
        // counted.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePinViewBinding(RegisterFormBinding pinViewBinding, int i) {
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
        this.pinViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PINChangeExistingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56 is a variable here; any other id returns false.
        if (56 == variableId) {
            setViewModel((PINChangeExistingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
