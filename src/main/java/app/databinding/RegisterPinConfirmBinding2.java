/*
 * Binds the PIN-confirmation screen's views to a RegisterPINConfirmViewModel. The constructor
 * locates views by index through mapBindings. setViewModel or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings then clears the bits and refreshes only
 * the views those bits cover. The title's text and visibility come from two LiveData fields of the
 * view model. The included pinView binding receives the whole view model and is invalidated,
 * flushed and given the lifecycle owner together with this binding. After construction,
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.menu.AlertMapper;
import app.pin.PinConfirmState;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public class RegisterPinConfirmBinding2 extends RegisterPinConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are eight binding slots in total. The view at index 2 hosts one include of
        // app_pin_view, whose binding lands at index 5; the constructor casts that slot to
        // RegisterFormBinding as pinView.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(2, 
            new String[] {"app_pin_view"},
            new int[] {5},
            new int[] {com.evbevo.minor.tcc.R.layout.app_pin_view});
        // Id-only views get fixed indexes, so toolbar is index 4, tvHeading is 6 and tvSubheading
        // is 7, matching the casts in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvHeading, 6);
        VIEWS_WITH_IDS.put(com.evbevo.minor.tcc.R.id.tvSubheading, 7);
    }

    public RegisterPinConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an eight-entry array indexed as
        // INCLUDES and VIEWS_WITH_IDS lay out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private RegisterPinConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three cases of onFieldChange. The toolbar slot is wrapped with
        // NavigationToolbarBinding2.bind only when that view is present; otherwise null is passed.
        super(bindingComponent, root, 3
            , bindings[4] != null ? NavigationToolbarBinding2.bind(( android.view.View) bindings[4]) : null
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (RegisterFormBinding) bindings[5]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Like the three casts above, this clears the tag that marked the view for binding lookup,
        // now that the view is held as a field.
        this.title.setTag(null);
        // Makes this binding pinView's container, so pinView's rebind requests go through this
        // one.
        setContainedBinding(this.pinView);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x1b,
                // 0x19, 0x1a, 0x18), so all views refresh.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        pinView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only pinView has some, since executeBindings flushes
        // pinView too.
        if (pinView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterPINConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x19, 0x1a and 0x18, so a new view model makes the next pass
            // re-read title and titleVisible and hand pinView the new form state.
            mDirtyFlags |= 0x8L;
        }
        // 56 is the binding id of the viewModel variable
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 1 are the LiveData registered in
        // executeBindings, and 2 is pinView. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePinView((RegisterFormBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelTitle(LiveData<?> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(LiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinView(RegisterFormBinding PinView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // pinView gets the same owner so the included binding observes its LiveData under this
        // screen's lifecycle.
        pinView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelTitleVisibleGetValue = null;
        LiveData<java.lang.Boolean> viewModelTitleVisible = null;
        LiveData<?> viewModelTitle = null;
        java.lang.Object viewModelTitleGetValue = null;
        boolean viewModelTitleVisibleGetValueSafe = false;
        RegisterPINConfirmViewModel viewModel = mViewModel;

        // 0x1b covers title, titleVisible, viewModel and invalidateAll. A pinView-only change
        // (0x4) skips every LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called even when viewModel is null, so slot 0 always tracks the current
                    // title LiveData and drops a previous one. A later title change then sets flag
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.titleVisible;
                    }
                    updateLiveDataRegistration(1, viewModelTitleVisible);


                    // A null LiveData or a null value leaves this null; safeUnbox then yields
                    // false, so the title gets View.GONE.
                    if (viewModelTitleVisible != null) {
                        // read viewModel.titleVisible.getValue()
                        viewModelTitleVisibleGetValue = viewModelTitleVisible.getValue();
                    }


                    // read safeUnbox(viewModel.titleVisible.getValue())
                    viewModelTitleVisibleGetValueSafe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibleGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTitleVisibleGetValueSafe) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.titleVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelTitleVisibleViewVISIBLEViewGONE = ((viewModelTitleVisibleGetValueSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is touched only when its own flag, viewModel or invalidateAll is set. For
        // example, a titleVisible change (0x2) alone gives 0x2 & 0x19 = 0, so bindText is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            AlertMapper.bindText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.title.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // pinView receives the whole view model, possibly null, whenever viewModel (0x8) or
            // invalidateAll (0x10) is set.
            this.pinView.setFormState(viewModel);
        }
        // Flushes pinView's pending bindings now, so the included layout updates in the same pass.
        executeBindingsOn(pinView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleVisible
        flag 2 (0x4L): pinView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(viewModel.titleVisible.getValue()) is false, View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.titleVisible.getValue()) is true, View.VISIBLE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (56 == variableId) {
            setViewModel((RegisterPINConfirmViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
