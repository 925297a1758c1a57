/*
 * Binds the onboarding screen together with its included toolbar_logo layout. A full rebind puts
 * mCallback1, a ClickForwarder built with this object as listener, on the next button and calls
 * setChecked(true) on the toolbar binding. onItemClick posts a new Event to the view model's
 * openRegisterEvent. Rebind requests, pending checks and the lifecycle owner are passed down to
 * the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.listeners.ClickForwarder;
import app.event.Event;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Unit;

public class OnBoardingBindingImpl extends OnBoardingBinding implements ClickForwarder.OnItemClickListener {

    /**
     * Declares that slot 1, the app bar, includes toolbar_logo, whose binding fills slot 3 of the
     * six-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener mCallback1;

    /**
     * Bit 1 means the toolbar binding reported a change, 2 means the view model was set, and 4 is
     * a full rebind.
     */
    public long mDirtyFlags = -1L;

    public OnBoardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views that the public constructor mapped from the layout.
    private OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppButton) bindings[2], (DotsIndicator) bindings[5],
                (ToolbarBinding) bindings[3], (ViewPager2) bindings[4]);
        this.nextButton.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        final AppBarLayout bar = (AppBarLayout) bindings[1];
        bar.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        this.mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"toolbar_logo",}, new int[] {3,}, new int[] {R.layout.toolbar_logo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpContents, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    @Override
    public final void onItemClick(int i, View v) {
        // The view model is read at click time, so one set after the last rebind still gets the
        // click. With none set, the click is dropped; the position and view are unused.
        OnBoardingViewModel vm = this.mViewModel;
        if (vm != null) {
            vm.openRegisterEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the full-rebind bit matters here. Setting the view model changes no view, because
        // the listener looks the model up when clicked.
        if ((4 & j) != 0) {
            this.nextButton.setOnClickListener(this.mCallback1);
            this.includedToolbar.setChecked(true);
        }

        // Runs on every pass, so changes pending in the toolbar binding are applied together with
        // this one's.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts too, so a rebind is not skipped while only the toolbar
        // is dirty.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object dataBinding, int fieldId) {
        boolean handled = false;
        // Only index 0, the toolbar binding, is tracked, and only fieldId 0 sets bit 1.
        if (index != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable OnBoardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
