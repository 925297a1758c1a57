/*
 * Binds the FAQ screen: an app bar with an included toolbar_title_with_nav layout, a title view, a
 * web view and a content container. The included layout's binding is held as emptyState and
 * watched as local field 0. Refresh, pending checks, the lifecycle owner and execution are all
 * forwarded to it, so both bindings stay in step. A full refresh enables a layout transition on
 * the container and sets the toolbar title from R.string.txt_faq. The screen declares no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbevo.minor.tcc.R;
import com.google.android.material.appbar.AppBarLayout;
import app.menu.AlertMapper;

public class FaqFragmentBinding extends WebPageBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Six view slots. Slot 1, the app bar, includes toolbar_title_with_nav, and that include's
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{3}, new int[]{R.layout.toolbar_title_with_nav});
        sViewsWithIds = new SparseIntArray();
        // tvTitle and wvContent carry ids rather than binding tags, so mapBindings finds them by
        // id and places them in slots 4 and 5.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.wvContent, 5);
    }
    public final ConstraintLayout mboundView0;

    public FaqFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqFragmentBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included toolbar binding.
        super(bindingComponent, root, 1
                , (ToolbarTitleWithNavBinding) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (WebView) bindings[5]
        );
        CoordinatorLayout bindingRoot = (CoordinatorLayout) bindings[0];
        bindingRoot.setTag(null);
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        appbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        // link the included toolbar binding to this binding
        ViewDataBinding toolbarBinding = this.emptyState;
        if (toolbarBinding != null) {
            // Registering the include as contained ties its rebinds to this binding.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar counts as pending for the whole screen.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The toolbar keeps its own flags, so it is invalidated
            // separately on the next line.
            mDirtyFlags = 0x2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((ToolbarTitleWithNavBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(ToolbarTitleWithNavBinding EmptyState, int fieldId) {
        // Only fieldId 0 from the toolbar binding is recorded, in bit 0x1. Any other field id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AlertMapper.enableLayoutTransition(this.mboundView0, 4);
            // The title string is resolved through the root view's resources and pushed into the
            // toolbar binding as its title.
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_faq, this.emptyState);
        }
        // Runs on every pass, not only on a full refresh, so changes inside the toolbar are
        // written even when this binding's own bits are clear.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
