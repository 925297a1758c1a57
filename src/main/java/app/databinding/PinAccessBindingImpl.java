/*
 * Concrete PIN access binding that maps seven views, embeds the app_pin_view layout as a child
 * binding and pushes the view model into that form. Dirty bit 1 is set when the form reports a
 * change, 4 by setViewModel and 8 by invalidateAll. executeBindings resets the form's state when
 * bit 4 or 8 is set, then runs the child's own pending bindings. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the child, so parent and form rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PinAccessBindingImpl extends PinAccessBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    //instantiate binder with default
    public long dirtyFlags = -1L;

    static {
        // The layout at index 2 includes app_pin_view, and its binding is placed in slot 4 of the
        // views array.
        INCLUDES.setIncludes(2, new String[]{"app_pin_view"}, new int[]{4}, new int[]{R.layout.app_pin_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tvHeading, 5);
        VIEW_IDS.put(R.id.tvSubheading, 6);
    }

    public PinAccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent arg, @NonNull View component) {
        // Seven slots: 0 to 2 are the tagged containers, 3, 5 and 6 come from VIEW_IDS, and 4
        // holds the included form binding.
        this(arg, component, ViewDataBinding.mapBindings(arg, component, 7, INCLUDES, VIEW_IDS));
    }

    private PinAccessBindingImpl(androidx.databinding.DataBindingComponent arg, View component, Object[] views) {
        // The toolbar arrives as a plain view, so a binding is created from it with bind, or null
        // if the view is absent. A local field count of 1 reserves slot 0 for the form, which
        // onFieldChange watches.
        super(arg, component, 1, views[3] != null ? NavigationToolbarBinding2.bind((View) views[3]) : null,
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (RegisterFormBinding) views[4]);

        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        ((ConstraintLayout) views[2]).setTag(null);
        ViewDataBinding pinViewBinding = this.pinViewBinding;
        // Registering the form as a contained binding lets its changes reach this parent through
        // onFieldChange.
        if (pinViewBinding != null) {
            setContainedBinding(pinViewBinding);
        }
        component.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PINAccessViewModel viewModel = this.viewModel;
        // 0xc is 4 | 8, meaning a new view model or a full invalidation; a change reported by the
        // form alone (bit 1) does not reset its state.
        if ((flag & 0xcL) != 0L) {
            this.pinViewBinding.setFormState(viewModel);
        }
        // Runs on every pass, so pending form changes are flushed even when this binding had
        // nothing to do.
        executeBindingsOn(this.pinViewBinding);
    }

    //checks
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the form has unbound changes.
        if (this.pinViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    // binds with dataflags
    @Override
    public void invalidateAll() {
        synchronized (this) {
           this.dirtyFlags = 8L;
        }

        // The form is invalidated too, so a full rebind also reaches the included layout.
        this.pinViewBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int flag, @Nullable Object obj, int fieldId) {
        boolean valid = false;
        // Only local field 0, the form binding, is tracked; any other id returns false.
        if (flag != 0) {
            return false;
        }
        RegisterFormBinding form = (RegisterFormBinding) obj;
        // Field id 0 is the catch-all change id; only that id sets bit 1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                valid = true;
            }
        }
        return valid;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included form uses the same lifecycle owner as this binding.
        this.pinViewBinding.setLifecycleOwner(lifecycleOwner);
    }


    /********************************************************************************************************
     * Custom set method that sets current VM
     *
     * @param vm
     *
     *******************************************************************************************************
     */

    @Override
    public void setViewModel(@Nullable PINAccessViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 42 is the variable id that setVariable matches for this view model.
        notifyPropertyChanged(42);
        requestRebind();
    }


    @Override
    public void setRegisterViewModel(@Nullable RegisterExistingUserViewModel entryViewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            setViewModel((PINAccessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
