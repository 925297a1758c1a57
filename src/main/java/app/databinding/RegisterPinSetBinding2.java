/*
 * Binds the register PIN-set layout, whose only data-bound part is the included app_pin_view
 * layout. The view model given to setViewModel is forwarded to that included binding's
 * setFormState. Dirty bits record what changed (1 included binding, 2 view model, 4 full
 * invalidate). executeBindings applies the view model when bit 2 or 4 is set, then runs the
 * included binding's own pending work, and that binding also shares the lifecycle owner and
 * invalidation.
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
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class RegisterPinSetBinding2 extends RegisterPinSetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 2, the ConstraintLayout, holds the app_pin_view include, whose binding lands in
        // slot 4 of 7; slots 3, 5 and 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"app_pin_view",},
                new int[]{4,},
                new int[]{R.layout.app_pin_view,});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.tvSubheading, 6);
    }

    public RegisterPinSetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterPinSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar view in slot 3 is bound on its own with NavigationToolbarBinding2.bind and
        // stays null when that view is absent. Local field count 1 covers the included binding's
        // field id 0.
        super(bindingComponent, root, 1
                , bindings[3] != null ? NavigationToolbarBinding2.bind((View) bindings[3]) : null
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (RegisterFormBinding) bindings[4]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (pinConfirmBinding != null) {
            setContainedBinding(pinConfirmBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a view-model change made during this pass sets a fresh
            // bit for the next one.
            this.mDirtyFlags = 0;
        }
        RegisterPINSetViewModel viewModel = this.mViewModel;

        // 6 is 4 + 2: a full rebind or a new view model. Bit 1 alone skips setFormState and only
        // reaches executeBindingsOn below.
        if ((dirtyFlags & 6) != 0) {
            this.pinConfirmBinding.setFormState(viewModel);
        }
        executeBindingsOn(pinConfirmBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinConfirmBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for the next pass to reapply the view model to the included
            // binding.
            mDirtyFlags = 4;
        }
        pinConfirmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePinConfirmBinding((RegisterFormBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePinConfirmBinding(RegisterFormBinding pinConfirmBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinConfirmBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RegisterPINSetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 56 is the id setVariable accepts for this view model.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((RegisterPINSetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
