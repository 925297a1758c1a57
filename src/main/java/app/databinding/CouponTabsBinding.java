/*
 * Binds the coupon tabs screen, which has no variables of its own. A full invalidation sets the
 * included toolbar's title from a string resource and turns off swipe paging on the pager. Every
 * pass then runs the toolbar's nested binding. Invalidation, pending state and the lifecycle owner
 * are all forwarded to that toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CouponTabsBinding extends MainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // variables
    public long mDirtyFlags = -1L;

    static {
        // Six binding slots; the toolbar_title_with_nav layout included inside view 1, the
        // AppBarLayout, is stored in slot 3 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"toolbar_title_with_nav"}
                , new int[]{3}
                , new int[]{R.layout.toolbar_title_with_nav});
        // Views that carry ids but no expressions, stored at slots 4 and 5 so the constructor can
        // hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTab, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public CouponTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[5]
                , (ToolbarTitleWithNavBinding) bindings[3]
                , (ViewPager2) bindings[2]
                , (FrameLayout) bindings[4]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Read dirtyFlags here to ensure all variables are invalidated before use
            dirtyFlags = mDirtyFlags;
            // reset all dirtyFlags to ensure
            // they only get set due to variable changes
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the title and paging setting are applied once per full
        // invalidation. A toolbar change (0x1) alone skips this and only reaches the nested
        // toolbar below.
        if ((dirtyFlags & 0x4L) != 0) {
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_coupon_title, this.toolbar);
            ViewPager2 view = this.pager;
            // pages are switched through the tabs only
            view.setUserInputEnabled(false);
        }
        // Runs the nested toolbar binding on every pass, after this binding's own updates.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes its next executeBindingsOn rebind it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTitleWithNavBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTitleWithNavBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes its LiveData under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
