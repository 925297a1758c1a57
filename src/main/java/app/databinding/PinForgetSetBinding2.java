/*
 * Binds the PIN forget/set screen, whose only bound variable is a PINForgetSetViewModel handed to
 * an included form binding. The screen owns that nested RegisterFormBinding: invalidation, pending
 * checks and the lifecycle owner are all forwarded to it, and each executeBindings pass ends by
 * running the form's own bindings. Dirty bits are 0x1 for a form change, 0x2 for a new view model
 * and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinForgetSetBinding2 extends PinForgetSetBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the app_pin_view layout included inside the view at slot 2 is bound into
        // slot 4.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(
            2, 
            new String[] {"app_pin_view"},
            new int[] {4},
            new int[] {R.layout.app_pin_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.tvSubheading, 6);
    }

    public PinForgetSetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private PinForgetSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the form binding. The toolbar at slot 3 is
        // wrapped by NavigationToolbarBinding2.bind only when it was found; otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , bindings[3] != null ? NavigationToolbarBinding2.bind((View) bindings[3]) : null
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (RegisterFormBinding) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Registering the form as a contained binding routes its change notifications to
        // onFieldChange as local field 0.
        setContainedBinding(this.formBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        formBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested form counts as pending for this screen, even when this
        // binding's own bits are clear.
        if (formBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PINForgetSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormBinding((RegisterFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormBinding(RegisterFormBinding FormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PINForgetSetViewModel ViewModel = mViewModel;
        // Mask 0x6 covers a new view model or a full rebind; a form change alone (0x1) skips
        // setFormState and only runs the form's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            formBinding.setFormState(ViewModel);
        }
        executeBindingsOn(formBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((PINForgetSetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
