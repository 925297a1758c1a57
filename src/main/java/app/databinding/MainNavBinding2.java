/*
 * Binds a main navigation layout that has no variables and no observed fields, so its only dirty
 * bit is set by invalidateAll. All binding work runs once after that full invalidation. That work
 * turns on layout transitions for the root layout and stops users from swiping the ViewPager2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevo.minor.tcc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.menu.AlertMapper;

public class MainNavBinding2 extends MainNavBinding {
    private long mDirtyFlags = -1L;

    public MainNavBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Three slots and no includes; the bottom navigation view is found by id into slot 2.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private MainNavBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager2) bindings[1]);
        rootLayout.setTag(null);
        pager.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and nothing else sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            AlertMapper.enableLayoutTransition(this.rootLayout, 4);
            (pager).setUserInputEnabled(false);
        }
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottomNav, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
